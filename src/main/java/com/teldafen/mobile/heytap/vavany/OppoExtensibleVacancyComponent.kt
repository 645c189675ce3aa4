package com.teldafen.mobile.heytap.vavany

import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The heytap live's extensible vacancy (function extension slot), for the audience unless setAudience(false). The live's factory places it in its slot.
 */
open class OppoExtensibleVacancyComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    private var audienceMode = true

    fun isAudience() = audienceMode

    fun setAudience(audience: Boolean) {
        audienceMode = audience
    }
}
