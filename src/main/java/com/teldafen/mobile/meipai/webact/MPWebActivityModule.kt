package com.teldafen.mobile.meipai.webact

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The room's web activities. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MPWebActivityModule : Component<MvpPresenter<MvpView>, MvpView>()
