/*
 * Carries the requested video and audio enable states plus a mutable reason code whose every
 * change is logged. The companion defines codes 1 and 2 for showing and hiding the youth-mode
 * dialog.
 */
package com.duowan.mobile.basemedia.watchlive.event

import com.yy.mobile.util.log.MLog

class VideoAudioEnableEvent(val enableVideo: Boolean, val enableAudio: Boolean) {

    /**
     * Defaults to 0, which matches neither companion code.
     */
    var reason: Int = 0
        set(value) {
            MLog.info(TAG, "VideoAudioEnableEvent: set reason:$value")
            field = value
        }

    override fun toString(): String {
        return "VideoAudioEnableEvent(enableVideo=$enableVideo, enableAudio=$enableAudio, reason=$reason)"
    }

    companion object {
        const val TAG = "VideoAudioEnableEvent"
        // 显示 & 隐藏 青少年弹窗
        const val SHOW_YOUNG_MODULE_LIMIT_DIALOG = 1
        const val HIDE_YOUNG_MODULE_LIMIT_DIALOG = 2
    }
}
