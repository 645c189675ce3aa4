package com.teldafen.mobile.meipai.program

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The anchor's program info. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiProgramInfoComponent : Component<MvpPresenter<MvpView>, MvpView>()
