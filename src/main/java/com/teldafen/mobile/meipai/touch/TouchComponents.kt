package com.teldafen.mobile.meipai.touch

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The room's touch layer. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiTouchComponent : Component<MvpPresenter<MvpView>, MvpView>()

/**
 * What stays after the screen is cleared. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeipaiAfterClearComponent : Component<MvpPresenter<MvpView>, MvpView>()
