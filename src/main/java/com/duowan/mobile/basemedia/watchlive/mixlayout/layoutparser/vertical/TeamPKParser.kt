/*
 * Lays out the team-PK video as one full-width window 98dp below the top, used whenever the global
 * team-PK flag is on. The height is the parent width multiplied by
 * TeamPKLiveInfoManager.videoWHRatio, so that ratio is applied as height over width. Both
 * calculate methods give the same geometry, either as a VideoRect or as a one-item site list.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical

import android.content.Context
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.teampk.TeamPKLiveInfoManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite
import com.yy.mobile.util.dpToPx
import com.yy.mobile.util.log.MLog

/**
 * desc: 团队pk 上下显示的小窗口
 * <p/>
 */
class TeamPKParser : AbsVideoLayoutParser() {

    companion object {
        private const val TAG = "TeamPKParser"
        private const val MARGIN_TOP: Int = 98
    }

    override fun getLogTag(): String = TAG

    /**
     * Ignores sizeInfo entirely; the decision rests only on TeamPKLiveInfoManager.isTeamPK.
     */
    override fun intercept(sizeInfo: VideoSizeInfo?): Boolean = TeamPKLiveInfoManager.isTeamPK

    override fun calculateVideoViewRect(context : Context, sizeInfo: VideoSizeInfo): VideoRect {

        MLog.info(TAG, "calculateVideoViewRect called, sizeInfo = $sizeInfo")
        val result = VideoRect()

        result.videoScaleMode = VideoScaleMode.ASPECT_FIT
        result.left = 0
        // item1 设置偏移量
        result.top = dpToPx(MARGIN_TOP, context)
        result.width  = sizeInfo.parentWidth
        // Truncates toward zero: a parent width of 1080 with ratio 0.5 gives 540.
        result.height = (result.width * TeamPKLiveInfoManager.videoWHRatio).toInt()
        return result
    }

    override fun calculateMediaVideoViewSiteCompat(context: Context, sizeInfo: VideoSizeInfo): List<MediaVideoViewSite> {
        MLog.info(TAG, "calculateMediaVideoViewSiteCompat called, sizeInfo = $sizeInfo")
        val result = mutableListOf<MediaVideoViewSite>()
        val height = (sizeInfo.parentWidth * TeamPKLiveInfoManager.videoWHRatio).toInt()
        // Uses the same numbers as calculateVideoViewRect, so the two paths must change together.
        val item0 = createMediaVideoViewSite(0, dpToPx(MARGIN_TOP, context), sizeInfo.parentWidth, height, 0)
        result.add(item0)
        return result
    }
}
