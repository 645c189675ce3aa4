/*
 * Extends the inherited start-live flow so that Flutter init runs only after that Completable
 * completes successfully; on error it is skipped.
 */
package com.teldafen.mobile.vivoanchor.component.viewmodel

import android.support.v4.app.FragmentActivity

import com.teldafen.mobile.yyanchor.component.viewmodule.YYAnchorStartLiveViewModule

import io.reactivex.Completable

class VivoAnchorStartLiveViewModule : YYAnchorStartLiveViewModule() {

    override fun startLive(activity: FragmentActivity): Completable {
        return super.startLive(activity).doOnComplete(FlutterInitAction)
    }
}
