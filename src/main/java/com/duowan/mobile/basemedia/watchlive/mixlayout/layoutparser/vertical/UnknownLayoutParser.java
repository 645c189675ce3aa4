/*
 * Fallback layout that accepts every size info. A portrait frame fills the whole parent. Any other
 * frame is placed 80dp from the top at full parent width, with its height set by the frame's
 * aspect ratio. No per-stream sites are produced.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.yy.mobile.util.ResolutionUtils;

import java.util.ArrayList;
import java.util.List;

public class UnknownLayoutParser extends AbsVideoLayoutParser {
    private static final String TAG = "UnknownLayoutParser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo sizeInfo) {
        // Matches everything, so any parser placed after this one in a list is never reached by
        // its intercept test.
        return true;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo) {
        // Here the frame dimensions decide, not the isVerticalOrientation flag.
        boolean isVertical = sizeInfo.height > sizeInfo.width;
        VideoRect videoRect = new VideoRect();
        videoRect.videoScaleMode = VideoScaleMode.ASPECT_FIT;
        videoRect.left = 0;
        videoRect.top = isVertical ? 0 : (int) ResolutionUtils.convertDpToPixel(80f, context);
        videoRect.width = sizeInfo.parentWidth;
        // Example: parentWidth 1080 with a 640x360 frame gives ratio 0.5625 and height 607.
        videoRect.height = isVertical ? sizeInfo.parentHeight : (int) (getHWRatio(sizeInfo) * videoRect.width);
        return videoRect;
    }

    /**
     * A zero width or height falls back to 3/4, so a 1080-wide parent gets height 810. The float
     * multiplication keeps the quotient from being truncated by integer division.
     */
    private float getHWRatio(VideoSizeInfo sizeInfo) {
        if (sizeInfo.width == 0 || sizeInfo.height == 0) {
            return 3f / 4f;
        }
        return sizeInfo.height / (sizeInfo.width * 1.0f);
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        // Returns a new empty list, so callers get no site entries from this parser.
        return new ArrayList<>();
    }

}
