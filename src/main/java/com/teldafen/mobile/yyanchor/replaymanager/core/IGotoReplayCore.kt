package com.teldafen.mobile.yyanchor.replaymanager.core

import android.content.Context

/**
 * Opens the replay of a past live.
 */
interface IGotoReplayCore {
    fun gotoReplayActivity(context: Context, replayId: String?, uid: Long, playUrl: String, imgUrl: String, title: String)
}
