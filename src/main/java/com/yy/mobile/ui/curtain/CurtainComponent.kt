package com.yy.mobile.ui.curtain

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The curtain over the live. The live's factory places it in its slot; nothing else of it is called.
 */
open class CurtainComponent : Component<MvpPresenter<MvpView>, MvpView>()
