/*
 * Implements IGotoReplayCore by logging the replay id and uid, then opening
 * VivoMobileLiveReplayActivity with every argument passed unchanged. A null replayId is forwarded
 * as is.
 */
package com.teldafen.mobile.vivoanchor.core.replay

import android.content.Context

import com.teldafen.mobile.vivo.replay.VivoMobileLiveReplayActivity
import com.teldafen.mobile.yyanchor.replaymanager.core.IGotoReplayCore
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.util.log.MLog

@DartsRegister(dependent = IGotoReplayCore::class)
class GotoReplayCoreImpl : IGotoReplayCore {

    override fun gotoReplayActivity(context: Context, replayId: String?, uid: Long, playUrl: String, imgUrl: String, title: String) {
        MLog.info("GotoReplayCoreImpl", "replayId:$replayId, uid:$uid")
        VivoMobileLiveReplayActivity.toVivoMobileLiveReplayActivity(context, replayId, uid, playUrl, imgUrl, title)
    }
}
