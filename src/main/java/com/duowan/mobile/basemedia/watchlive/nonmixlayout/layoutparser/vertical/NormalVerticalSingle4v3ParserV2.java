/*
 * Lays out a single stream that is wider than tall on a vertical screen. The view is sized from
 * the stream's own aspect ratio inside a band three quarters of the parent width tall, starting 80
 * dp from the top. calculateVideoViewRect stores the rect's top and height in fields, and
 * calculateMediaVideoViewSiteCompat reuses them. So the rect must be calculated first on the same
 * instance, or the site gets a top and height of 0.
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
 * 描述：单人连麦普通视屏连接解析 - V2
 */
public class NormalVerticalSingle4v3ParserV2 extends AbsVideoLayoutParser {

    private static final String TAG = "NormalVerticalSingle4v3ParserV2";

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Written by calculateVideoViewRect and read by calculateMediaVideoViewSiteCompat; both stay 0
     * until the first rect calculation.
     */
    private int mVideoViewHeight = 0;
    private int mVideoViewTop = 0;

    @Override
    public boolean intercept(VideoSizeInfo videoSizeInfo) {
        return videoSizeInfo.isVerticalOrientation && videoSizeInfo.videoCount == 1 && videoSizeInfo.width > videoSizeInfo.height;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo videoSizeInfo) {

        VideoRect currentVideoRect = new VideoRect();
        currentVideoRect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;
        // This overwrites the caller's parentHeight with the band height, so the passed-in object
        // is changed and later readers see the band height, not the container height.
        videoSizeInfo.parentHeight = (int) (videoSizeInfo.parentWidth * 0.75);

        currentVideoRect.left = 0;
        currentVideoRect.width = videoSizeInfo.parentWidth;
        // This is the stream's height over its width; intercept only admits width > height, so the
        // ratio is below 1.
        float ratio = videoSizeInfo.height * 1f / videoSizeInfo.width;
        // Example with a 1080 px parent: a 1280x720 stream gives a ratio of 0.5625 and a height of
        // 607, which fits under the 810 band.
        currentVideoRect.height = ((int) (ratio * videoSizeInfo.parentWidth));
        // 视频区域高度不超过父容器宽度的3/4，超出时按比例缩窄并水平居中
        if (currentVideoRect.height > videoSizeInfo.parentHeight) {
            currentVideoRect.top = (int) ResolutionUtils.convertDpToPixel(80, context);
            currentVideoRect.height = videoSizeInfo.parentHeight;
            // Example: a 1000x900 stream has ratio 0.9 and a height of 972, which exceeds 810, so
            // the height becomes 810, the width 900 and left (1080-900)/2 = 90.
            currentVideoRect.width = (int) (currentVideoRect.height / ratio);
            currentVideoRect.left = (videoSizeInfo.parentWidth - currentVideoRect.width) / 2;
        } else {
            // This centers the view vertically in the band: in the 607 px case, top is (810-607)/2
            // = 101 plus 80 dp.
            currentVideoRect.top = ((videoSizeInfo.parentHeight - currentVideoRect.height) / 2) + (int) ResolutionUtils.convertDpToPixel(80, context);
        }
        mVideoViewTop = currentVideoRect.top;
        mVideoViewHeight = currentVideoRect.height;
        MLog.info(TAG, "current Rect = %s, ratio = %f, sizeInfo width = %d, sizeInfo height = %d", currentVideoRect, ratio, videoSizeInfo.width, videoSizeInfo.height);
        return currentVideoRect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo videoSizeInfo) {
        List<MediaVideoViewSite> mediaVideoViewSiteList = new ArrayList<>();

        if (videoSizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return mediaVideoViewSiteList;
        }

        // Left and width come from the parent, not the narrowed rect, so when the ratio exceeds
        // 0.75, only top and height match the rect.
        MediaVideoViewSite mediaVideoViewSite = createMediaVideoViewSite(
                0,
                mVideoViewTop,
                videoSizeInfo.parentWidth / videoSizeInfo.videoCount,
                mVideoViewHeight,
                1);
        mediaVideoViewSiteList.add(mediaVideoViewSite);

        return mediaVideoViewSiteList;
    }
}
