/*
 * Mutes live-room audio when the room was entered with channel_from 26 and a usable welkin audio
 * config, and restores it later. closeLiveAudioIfFromHere passes two AB gates, reads extendInfo,
 * parses the JSON config and closes audio only if audioUrl is set and the show count allows it.
 * revertAudioIfNeed reopens audio only when hasCloseAudio says this helper closed it.
 */
package com.duowan.mobile.basemedia.api.welkin

import com.duowan.mobile.basemedia.api.channel.ChannelApi
import com.duowan.mobile.main.kinds.Kinds
import com.yy.mobile.abtest.asynccontent.AsyncContent733FeatureABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentABTest
import com.yy.mobile.abtest.asynccontent.AsyncContentUtils
import com.yy.mobile.sdkwrapper.flowmanagement.api.audio.AudioManager
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.core.live.livedata.WelkinConfigInfo

class AsyncContentLiveHelper {

    /**
     * Only this class can change the flag, and each change is logged so close/revert pairs can be
     * traced.
     */
    var hasCloseAudio = false
        private set(value) {
            MLog.info(TAG, "set has close audio: $value")
            field = value
        }
    /**
     * -1 means markEnterLiveRoomTime has not run yet.
     */
    private var enterLiveRoomTime = -1L


    //来自异步内容，关闭直播声音
    fun closeLiveAudioIfFromHere() {
        // Both AB gates must pass; if either fails, audio is left on and the flag stays false.
        val asyncContentABTest = Kinds.of(AsyncContentABTest::class.java)
        if (!asyncContentABTest.hasAsyncContent()) return
        val readWelkinFeatureABTest = Kinds.of(AsyncContent733FeatureABTest::class.java)
        if (!readWelkinFeatureABTest.isWelkinAudioFeature()) {
            return
        }

        // If extendInfo is null, channelFrom is null, the comparison with "26" fails and nothing
        // happens.
        val extendInfo = ChannelApi.Factory.get()?.extendInfo
        val channelFrom = extendInfo?.get("channel_from") as String?
        if (channelFrom == 26.toString()) {

            //获取配置
            val welkinConfig = extendInfo?.get("sync_content_welkin_info") as String?
            if (welkinConfig.isNullOrEmpty()) {
                return
            }
            // A null parse result returns early, so audio stays on.
            val welkinInfo = JsonParser.parseJsonObject(welkinConfig, WelkinConfigInfo::class.java) as WelkinConfigInfo? ?: return
            //如果没有音频或者音频达到上限，就不关闭直播声音音频
            if (welkinInfo.audioUrl.isNullOrEmpty() || !AsyncContentUtils.canShowWelkinAudio(welkinInfo.audioShowCount)) {
                return
            }

            MLog.info(TAG, "close live audio")
            AudioManager.getInstance().closeAudio()
            // Set only after closing, so revert reopens only audio this helper closed.
            hasCloseAudio = true
        }
    }

    /**
     * Clearing the flag makes a second call do nothing.
     */
    fun revertAudioIfNeed() {
        if (hasCloseAudio) {
            MLog.info(TAG, "revert audio after close live audio")
            AudioManager.getInstance().openAudio()
            hasCloseAudio = false
        }
    }

    fun markEnterLiveRoomTime() {
        enterLiveRoomTime = System.currentTimeMillis()
    }

    fun getEnterLiveRoomTime(): Long {
        return enterLiveRoomTime
    }

    companion object {
        private const val TAG = "AsyncContentLiveHelper"
    }
}
