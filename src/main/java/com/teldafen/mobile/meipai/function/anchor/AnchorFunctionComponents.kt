package com.teldafen.mobile.meipai.function.anchor

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The anchor's live duration. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiAnchorDurationComponent : Component<MvpPresenter<MvpView>, MvpView>()

/**
 * The anchor's bottom bar. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiAnchorInteractiveComponent : Component<MvpPresenter<MvpView>, MvpView>()

/**
 * The anchor's tips. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiAnchorTipsComponent : Component<MvpPresenter<MvpView>, MvpView>()
