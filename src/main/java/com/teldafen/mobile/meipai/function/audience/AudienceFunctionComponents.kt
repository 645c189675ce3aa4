package com.teldafen.mobile.meipai.function.audience

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * A viewer's bottom bar. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiInteractiveComponent : Component<MvpPresenter<MvpView>, MvpView>()

/**
 * A viewer's bottom bar in a linked live. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiLineInteractiveComponent : Component<MvpPresenter<MvpView>, MvpView>()
