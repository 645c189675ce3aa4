/*
 * Lays out two videos side by side in landscape, each taking half the parent width and the full
 * parent height. intercept selects this parser for landscape with exactly two videos. In both the
 * rect and the view-site calculation, micNo 0 goes in the left half and any other micNo in the
 * right half.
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
 * 横屏1v1
 */
public class NormalHorizontal1v1Parser extends AbsVideoLayoutParser {
    private static final String TAG = "NormalHorizontal1v1Parser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo sizeInfo) {
        return !sizeInfo.isVerticalOrientation && sizeInfo.videoCount == 2;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo) {

        // micNo 0 is treated as the viewer's own video and is placed on the left.
        boolean isMyVideo = sizeInfo.micNo == 0;

        // Integer halving drops any odd pixel: a 1081-wide parent gives two 540-wide halves
        // starting at 0 and 540.
        int width = sizeInfo.parentWidth / 2;
        int parentHeight = sizeInfo.parentHeight;

        VideoRect rect = new VideoRect();
        rect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;

        rect.left = isMyVideo ? 0 : width;
        rect.top = 0;
        rect.width = width;
        rect.height = parentHeight;

        return rect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        List<MediaVideoViewSite> sites = new ArrayList<>();
        // Guards the division by videoCount below, returning an empty list instead of throwing.
        if (sizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return sites;
        }

        boolean isMyVideo = sizeInfo.micNo == 0;
        if (isMyVideo) {
            MediaVideoViewSite site = createMediaVideoViewSite(0,
                    0, sizeInfo.parentWidth / sizeInfo.videoCount, sizeInfo.parentHeight, 0);
            sites.add(site);

        } else {
            // The left offset is half the parent width while the width is parentWidth /
            // videoCount; these match when videoCount is 2, giving 540 for both with a 1080-wide
            // parent.
            MediaVideoViewSite site = createMediaVideoViewSite(sizeInfo.parentWidth / 2,
                    0, sizeInfo.parentWidth / sizeInfo.videoCount, sizeInfo.parentHeight, 0);
            sites.add(site);
        }

        return sites;
    }
}
