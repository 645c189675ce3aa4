/*
 * Lays out the under-cover mode video as one full-width window 90dp below the top. It is chosen
 * whenever UnderCoverLiveInfoManager.isUnderCover is set, regardless of sizeInfo. Unlike the other
 * vertical parsers here, it divides the parent width by videoWHRatio, so that ratio is width over
 * height. It also rounds the height instead of truncating it.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical

import android.content.Context
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.undercover.UnderCoverLiveInfoManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite
import com.yy.mobile.util.dpToPx
import kotlin.math.roundToInt

/**
 * desc: 谁是卧底模式
 * <p/>
 */
class UnderCoverParser : AbsVideoLayoutParser() {

    companion object {
        private const val TAG = "UnderCoverParser"
    }

    override fun getLogTag(): String = TAG

    override fun intercept(sizeInfo: VideoSizeInfo?): Boolean = UnderCoverLiveInfoManager.isUnderCover

    override fun calculateVideoViewRect(context : Context, sizeInfo: VideoSizeInfo): VideoRect {
        val result = VideoRect()

        result.videoScaleMode = VideoScaleMode.ASPECT_FIT
        result.left = 0
        // item1 设置偏移量
        result.top = dpToPx(90, context)
        result.width  = sizeInfo.parentWidth
        // Rounds to the nearest pixel: a width of 1080 with ratio 1.5 gives 720, and with ratio
        // 1.7 it gives 635 (from 635.29).
        result.height = (result.width / UnderCoverLiveInfoManager.videoWHRatio).roundToInt()
        return result
    }

    override fun calculateMediaVideoViewSiteCompat(context: Context, sizeInfo: VideoSizeInfo): List<MediaVideoViewSite> {
        val result = mutableListOf<MediaVideoViewSite>()
        val height = (sizeInfo.parentWidth / UnderCoverLiveInfoManager.videoWHRatio).roundToInt()
        // Repeats the rect's 90dp offset and rounded height; both methods must change together to
        // stay aligned.
        val item0 = createMediaVideoViewSite(0, dpToPx(90, context), sizeInfo.parentWidth, height, 0)
        result.add(item0)
        return result
    }
}
