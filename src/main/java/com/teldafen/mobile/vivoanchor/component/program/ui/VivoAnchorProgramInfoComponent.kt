package com.teldafen.mobile.vivoanchor.component.program.ui

import android.os.Bundle
import com.garvato.core.profile.EntUserInfo
import com.teldafen.mobile.vivo.component.VivoProgramInfoFragment
import com.teldafen.mobile.vivoanchor.di.VivoAnchorInjection
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter
import javax.inject.Inject

/**
 * The vivo anchor's own card on the live: the logged-in anchor, with the presenter the plug-in's
 * graph gives it (a tap on the avatar opens the anchor's personal card).
 */
class VivoAnchorProgramInfoComponent : VivoProgramInfoFragment() {
    @Inject
    lateinit var presenter: IProgramInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        VivoAnchorInjection.inject(this)
        setProgramInfoPresenter(presenter)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateAbstract(savedInstanceState: Bundle?) {
        mUid = LoginUtil.getUid()
    }

    fun getAvatarCache(): String? = iconUrlCache

    fun currentUserInfo(): EntUserInfo? = mEntUserInfo
}
