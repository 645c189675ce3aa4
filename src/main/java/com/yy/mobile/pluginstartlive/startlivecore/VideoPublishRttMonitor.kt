package com.yy.mobile.pluginstartlive.startlivecore

import com.yy.mobile.pluginstartlive.media.publisher.PublishVideoParamsEventListener
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.log.MLog

/**
 * Warns the anchor once when the publish round trip gets slower than [SLOW_RTT_MS], and again only
 * after it has recovered.
 */
class VideoPublishRttMonitor : PublishVideoParamsEventListener {

    private var slow = false

    override fun onPublishVideoParams(rttMs: Int) {
        val nowSlow = rttMs > SLOW_RTT_MS
        if (nowSlow && !slow) {
            MLog.info(TAG, "publish rtt is slow: %d ms", rttMs)
            SingleToastUtil.showToast("当前网络不佳，观众可能会卡顿")
        }
        slow = nowSlow
    }

    companion object {
        private const val TAG = "VideoPublishRttMonitor"
        const val SLOW_RTT_MS = 1000
    }
}
