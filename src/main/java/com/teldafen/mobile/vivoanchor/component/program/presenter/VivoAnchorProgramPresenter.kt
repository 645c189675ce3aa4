package com.teldafen.mobile.vivoanchor.component.program.presenter

import android.support.v4.app.FragmentManager
import com.teldafen.mobile.vivo.personalcard.VivoPersonalCardComponent
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter
import com.garvato.core.profile.EntUserInfo
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Handles program-info events by opening a personal card for the user supplied by the injected
 * provider. Every lifecycle callback and profileAnchor are no-ops.
 */
class VivoAnchorProgramPresenter @Inject constructor(
    private val userInfoGetter: Provider<EntUserInfo>,
    private val fm: FragmentManager,
    @Named("avatar")
    private val avatar: Provider<String?>
): IProgramInfoPresenter
{
    override fun onCreate() {
    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    override fun profileAnchor(uid: Long) {
        // ignore
    }

    override fun clickAnchorInfo(uid: Long) {
        // Both providers are read on each click. A null user skips the card, and a null avatar is
        // passed as an empty string.
        val userInfo = userInfoGetter.get() ?: return
        VivoPersonalCardComponent.newInstance(userInfo.uid, avatar.get() ?: "", true, 0).show(fm, "VivoPersonalCardComponent")
    }
}
