/*
 * Lays out one of two side-by-side video views for a vertical screen with two streams. intercept
 * accepts only vertical layouts with exactly two videos. Both calculate methods then place the
 * stream by its mic number in the left or right half of the parent, 80 dp from the top, with a
 * height of three quarters of the parent width. calculateVideoViewRect returns this as a rect, and
 * calculateMediaVideoViewSiteCompat returns the same geometry as a one-element site list.
 */
package com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.vertical;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：双人连麦普通视屏链接解析
 */
public class NormalVertical1v1Parser extends AbsVideoLayoutParser {

    private static final String TAG = "NormalVertical1v1Parser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo videoSizeInfo) {
        return videoSizeInfo.isVerticalOrientation && videoSizeInfo.videoCount == 2;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo videoSizeInfo) {
        // Only mic number 0 takes the left half; every other mic number, not just 1, lands in the
        // right half.
        boolean firstMic = videoSizeInfo.micNo == 0;
        int videoViewWidth = videoSizeInfo.parentWidth / 2;

        VideoRect currentVideoRect = new VideoRect();

        currentVideoRect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;
        currentVideoRect.left = firstMic ? 0 : videoViewWidth;
        currentVideoRect.top = (int) ResolutionUtils.convertDpToPixel(80, context);
        currentVideoRect.width = videoViewWidth;
        // Height follows the parent width, not the parent height: for a 1080 px wide parent each
        // view is 540 x 810, at left 0 or 540.
        currentVideoRect.height = ((int) (0.75 * videoSizeInfo.parentWidth));

        return currentVideoRect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo videoSizeInfo) {
        List<MediaVideoViewSite> mediaVideoViewSiteList = new ArrayList<>();

        // This guard keeps the division by videoCount below from hitting zero, so callers get an
        // empty list instead of an exception.
        if (videoSizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return mediaVideoViewSiteList;
        }

        boolean firstMic = videoSizeInfo.micNo == 0;

        if (firstMic) {
            // Width here is parentWidth / videoCount, while the rect uses parentWidth / 2; the two
            // agree because intercept only admits a count of 2.
            MediaVideoViewSite mediaVideoViewSite = createMediaVideoViewSite(
                    0,
                    (int) ResolutionUtils.convertDpToPixel(80, context),
                    videoSizeInfo.parentWidth / videoSizeInfo.videoCount,
                    (int) (0.75 * videoSizeInfo.parentWidth),
                    1);
            mediaVideoViewSiteList.add(mediaVideoViewSite);
        } else {
            MediaVideoViewSite mediaVideoViewSite = createMediaVideoViewSite(
                    videoSizeInfo.parentWidth / 2,
                    (int) ResolutionUtils.convertDpToPixel(80, context),
                    videoSizeInfo.parentWidth / videoSizeInfo.videoCount,
                    (int) (0.75 * videoSizeInfo.parentWidth),
                    1);
            mediaVideoViewSiteList.add(mediaVideoViewSite);
        }

        return mediaVideoViewSiteList;
    }
}
