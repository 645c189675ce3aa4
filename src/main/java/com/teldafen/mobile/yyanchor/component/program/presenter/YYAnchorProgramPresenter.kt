/*
 * Presenter for the anchor program-info panel whose only active behaviour is opening a personal
 * card dialog; every lifecycle hook and profileAnchor are empty. User info and avatar arrive
 * through Providers, so each click reads the fragment's current values rather than those at
 * injection time.
 */
package com.teldafen.mobile.yyanchor.component.program.presenter

import android.support.v4.app.FragmentManager

import com.teldafen.mobile.vivo.personalcard.VivoPersonalCardComponent
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter
import com.garvato.core.profile.EntUserInfo

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class YYAnchorProgramPresenter @Inject constructor(
    private val userInfoGetter: Provider<EntUserInfo?>,
    private val fm: FragmentManager,
    @Named("avatar")
    private val avatar: Provider<String?>
) : IProgramInfoPresenter {
    override fun onCreate() {

    }

    override fun clickAnchorInfo(uid: Long) {
        // Nothing is shown while user info is null; the card uses that user's uid, not the uid
        // argument, and a missing avatar becomes an empty string.
        userInfoGetter.get()?.let {
            val avatarUrl = avatar.get() ?: ""
            VivoPersonalCardComponent.newInstance(
                it.uid,
                avatarUrl,
                true,
                0
            ).show(fm, "VivoPersonalCardComponent")
        }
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

    }
}
