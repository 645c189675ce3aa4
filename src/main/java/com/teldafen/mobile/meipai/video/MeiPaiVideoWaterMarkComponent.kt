package com.teldafen.mobile.meipai.video

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The video's water mark. The MeiPai room places it in its slot (ComponentsFactoryIpml_meipai); nothing else of it is called.
 */
class MeiPaiVideoWaterMarkComponent : Component<MvpPresenter<MvpView>, MvpView>()
