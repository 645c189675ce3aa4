package com.teldafen.mobile.vivo.component.banner

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The banner curtain of a vivo live, the audience's unless isAudience says otherwise. The live's factory places it in its slot.
 */
open class VivoBannerCurtainPlay : Component<MvpPresenter<MvpView>, MvpView>() {

    open fun isAudience(): Boolean = true
}
