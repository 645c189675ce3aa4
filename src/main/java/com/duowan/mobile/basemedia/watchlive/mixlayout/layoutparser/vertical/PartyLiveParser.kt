/*
 * Computes the on-screen window for vertical streams in the party scene. The window spans the full
 * parent width and sits 46dp below the top. Its height is scaled from the stream's own
 * height-to-width ratio. The base parser calls intercept first. When intercept returns true,
 * calculateVideoViewRect and calculateMediaVideoViewSiteCompat produce the same geometry, one as a
 * VideoRect and the other as a one-item site list.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical

import android.content.Context
import com.duowan.mobile.basemedia.api.template.ViewingRoomApi
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser
import com.duowan.mobile.basemedia.watchlive.template.BaseViewScene
import com.yy.immersion.ImmersionBar
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite
import com.yy.mobile.util.dpToPx
import com.yy.mobile.util.log.MLog

/**
 * desc: 派对直播时，上下画面的小窗口
 * <p/>
 */
class PartyLiveParser : AbsVideoLayoutParser() {

    companion object {
        private const val TAG = "PartyLiveParser"
        private const val MARGIN_TOP: Int = 46
    }

    /**
     * Holds the last computed height/width ratio. Each calculate method overwrites it from
     * sizeInfo before using it, so the 0.75 start value lasts only until the first call.
     */
    private var RATIO : Float = 0.75f

    override fun getLogTag(): String = TAG

    /**
     * Returns false when sizeInfo is null or not vertical, or when the current scene is anything
     * other than PARTY.
     */
    override fun intercept(sizeInfo: VideoSizeInfo?): Boolean = (sizeInfo?.isVerticalOrientation ?: false) && (ViewingRoomApi.Factory.get().currentScene == BaseViewScene.PARTY)

    override fun calculateVideoViewRect(context : Context, sizeInfo: VideoSizeInfo): VideoRect {
        MLog.info(TAG, "calculateVideoViewRect called with:, sizeInfo = $sizeInfo")
        val result = VideoRect()
        // Multiplying width by 1.0f forces float division; for example, a 720-wide, 1280-high
        // stream gives 1.777….
        RATIO = (sizeInfo.height / (sizeInfo.width * 1.0f))
        result.videoScaleMode = VideoScaleMode.ASPECT_FIT
        result.left = 0
        // item1 设置偏移量
        // 状态栏高度暂不参与偏移计算，只按固定高度偏移
        ImmersionBar.needHandleStatusBar()
        val margin = dpToPx(MARGIN_TOP, context)
        result.top = margin
        result.width = sizeInfo.parentWidth
        // Scales the parent width by the stream ratio and truncates the result; a parent width of
        // 1080 with ratio 1.777… gives 1920.
        result.height = (result.width * RATIO).toInt()
        return result
    }

    override fun calculateMediaVideoViewSiteCompat(context: Context, sizeInfo: VideoSizeInfo): List<MediaVideoViewSite> {
        MLog.info(TAG, "calculateMediaVideoViewSiteCompat called, sizeInfo = $sizeInfo")
        val result = mutableListOf<MediaVideoViewSite>()
        RATIO = (sizeInfo.height / (sizeInfo.width * 1.0f))

        val width = sizeInfo.parentWidth
        val height = (width * RATIO).toInt()

        // item1 设置偏移量
        // 状态栏高度暂不参与偏移计算，只按固定高度偏移
        ImmersionBar.needHandleStatusBar()
        val margin = dpToPx(MARGIN_TOP, context)
        // Uses the same x, y, width and height as calculateVideoViewRect, so the two methods must
        // change together.
        val item0 = createMediaVideoViewSite(0, margin, width, height, 0)
        result.add(item0)
        return result
    }
}
