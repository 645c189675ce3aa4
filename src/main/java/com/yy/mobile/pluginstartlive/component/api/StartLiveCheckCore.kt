package com.yy.mobile.pluginstartlive.component.api

import io.reactivex.Single

/**
 * An extra check before going live; onStartLiveFail returns true when it has shown the failure
 * itself.
 */
interface StartLiveCheckCore {
    fun preCheck(): Single<Boolean>

    fun onStartLiveFail(e: Throwable): Boolean
}
