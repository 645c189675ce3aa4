/*
 * Fills the whole parent with a single video in landscape, selected by intercept for landscape
 * with exactly one video. The scale mode depends on the stream's own shape. The view site spans
 * the full parent height, with a width equal to the parent width divided by videoCount.
 */
package com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.horizontal;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 横屏单人直播
 */
public class NormalHorizontalSingleParser extends AbsVideoLayoutParser {
    private static final String TAG = "NormalHorizontalSingleParser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo sizeInfo) {
        return !sizeInfo.isVerticalOrientation && sizeInfo.videoCount == 1;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo) {
        VideoRect rect = new VideoRect();

        // A stream taller than it is wide, such as 720x1280, uses ASPECT_FIT. A wider or square
        // stream, such as 1280x720, uses CLIP_TO_BOUNDS. In both cases the rect itself always
        // covers the full parent.
        boolean isVertical = sizeInfo.width < sizeInfo.height;
        rect.videoScaleMode = isVertical ? VideoScaleMode.ASPECT_FIT : VideoScaleMode.CLIP_TO_BOUNDS;
        rect.left = 0;
        rect.top = 0;
        rect.width = sizeInfo.parentWidth;
        rect.height = sizeInfo.parentHeight;

        return rect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        List<MediaVideoViewSite> sites = new ArrayList<>();
        // Prevents division by zero below. With videoCount 1, the site width is the full parent
        // width.
        if (sizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return sites;
        }

        MediaVideoViewSite site = createMediaVideoViewSite(0, 0, sizeInfo.parentWidth / sizeInfo.videoCount, sizeInfo.parentHeight, 0);
        sites.add(site);

        return sites;
    }
}
