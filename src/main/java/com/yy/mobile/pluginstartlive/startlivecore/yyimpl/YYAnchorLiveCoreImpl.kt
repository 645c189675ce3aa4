package com.yy.mobile.pluginstartlive.startlivecore.yyimpl

import com.yy.mobile.pluginstartlive.media.publisher.VideoPublishHolder
import com.yy.mobile.pluginstartlive.startlivecore.IAnchorLiveCore
import com.yy.mobile.pluginstartlive.startlivecore.auth.IAuthCore
import com.yy.mobile.pluginstartlive.startlivecore.getCore
import com.yy.mobile.util.log.MLog

/**
 * The anchor's running live, as going live records it: stopping it stops the published stream and,
 * with leaveAuthChannel, tells the server through the auth core that the granted channel is left; the
 * live stays recorded for its summary till the next one.
 */
class YYAnchorLiveCoreImpl : IAnchorLiveCore {

    private var currentAnchorInfo: IAnchorLiveCore.AnchorLiveInfo? = null

    override fun getCurrentAnchorInfo(): IAnchorLiveCore.AnchorLiveInfo? = currentAnchorInfo

    fun setCurrentAnchorInfo(info: IAnchorLiveCore.AnchorLiveInfo?) {
        currentAnchorInfo = info
    }

    override fun stopLive(leaveAuthChannel: Boolean) {
        MLog.info(TAG, "stopLive: leaveAuthChannel:$leaveAuthChannel")
        VideoPublishHolder.getVideoPublisher()?.stopPublish()
        if (leaveAuthChannel) {
            getCore(IAuthCore::class.java)?.onLeaveChannel()?.subscribe(
                { MLog.info(TAG, "leave auth channel: code:${it.code}") },
                { MLog.error(TAG, "leave auth channel error: $it") })
        }
    }

    companion object {
        private const val TAG = "YYAnchorLiveCoreImpl"
    }
}
