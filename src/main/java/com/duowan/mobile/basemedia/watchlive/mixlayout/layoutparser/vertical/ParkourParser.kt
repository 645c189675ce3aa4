/*
 * Lays out one full-width video slot for parkour rooms when the stream is wider than tall. The
 * geometry matches MaskedKingParser: 85 dp from the top, full parent width, and height equal to
 * width times 0.75.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical

import android.content.Context

import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.parkour.ParkourLiveInfoManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite
import com.yy.mobile.util.dpToPx
import com.yy.mobile.util.log.MLog

/**
 * 跑酷视频布局逻辑
 */
class ParkourParser : AbsVideoLayoutParser() {

    companion object {
        private const val TAG = "ParkourParser"
        private const val MARGIN_TOP = 85
        //高宽比
        private const val HW_RATIO = 0.75f
    }

    override fun intercept(sizeInfo: VideoSizeInfo): Boolean {
        // Both the parkour state and a landscape frame are required; a square stream (width ==
        // height) fails.
        return ParkourLiveInfoManager.isParkour() && sizeInfo.width > sizeInfo.height
    }

    override fun calculateVideoViewRect(context: Context, sizeInfo: VideoSizeInfo): VideoRect {
        MLog.info(TAG, "calculateVideoViewRect called with:, sizeInfo = $sizeInfo")
        return VideoRect().apply {
            videoScaleMode = VideoScaleMode.ASPECT_FIT
            left = 0
            top = MARGIN_TOP.dpToPx(context)
            width = sizeInfo.parentWidth
            // Example: parent 1080 px gives height (1080 * 0.75).toInt() = 810; odd products are
            // truncated toward zero.
            height = (width * HW_RATIO).toInt()
        }
    }

    override fun calculateMediaVideoViewSiteCompat(context: Context, sizeInfo: VideoSizeInfo): List<MediaVideoViewSite> {
        MLog.info(TAG, "calculateMediaVideoViewSiteCompat called, sizeInfo = $sizeInfo")
        val list = ArrayList<MediaVideoViewSite>()
        // Mirrors calculateVideoViewRect's height so both layout paths agree.
        val height = (sizeInfo.parentWidth * HW_RATIO).toInt()
        val firstVideo = createMediaVideoViewSite(0, MARGIN_TOP.dpToPx(context), sizeInfo.parentWidth, height, 0)
        list.add(firstVideo)
        return list
    }

    override fun getLogTag(): String {
        return TAG
    }

}
