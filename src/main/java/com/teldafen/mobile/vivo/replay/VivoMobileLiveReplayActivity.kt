/*
 * The launch helper packs the replay id, uid, play URL, image URL and title into the intent.
 * onCreate reads only the title.
 */
package com.teldafen.mobile.vivo.replay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The replay page of a finished live: its title over the replay's stream.
 */
class VivoMobileLiveReplayActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is missing, which leaves the title empty.
        title = intent.getStringExtra(EXTRA_TITLE)
    }

    companion object {
        /**
         * The launcher and any reader of the intent share these keys.
         */
        const val EXTRA_REPLAY_ID = "replayId"
        const val EXTRA_UID = "uid"
        const val EXTRA_PLAY_URL = "playUrl"
        const val EXTRA_IMG_URL = "imgUrl"
        const val EXTRA_TITLE = "title"

        @JvmStatic
        fun toVivoMobileLiveReplayActivity(context: Context, replayId: String?, uid: Long, playUrl: String, imgUrl: String, title: String) {
            val intent = Intent(context, VivoMobileLiveReplayActivity::class.java)
                .putExtra(EXTRA_REPLAY_ID, replayId)
                .putExtra(EXTRA_UID, uid)
                .putExtra(EXTRA_PLAY_URL, playUrl)
                .putExtra(EXTRA_IMG_URL, imgUrl)
                .putExtra(EXTRA_TITLE, title)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context such as an Application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
