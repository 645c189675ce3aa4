package com.teldafen.mobile.meipai.lianmai.audience

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The linked viewer's video. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiLineAudienceVideoComponent : Component<MvpPresenter<MvpView>, MvpView>()

/**
 * The linked viewer's preview. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiLinePreviewComponent : Component<MvpPresenter<MvpView>, MvpView>()
