/*
 * Fills the whole parent with a single video on portrait screens when the stream is taller than
 * wide. calculateVideoViewRect returns a clipped rect covering the parent from the origin, and
 * calculateMediaVideoViewSiteCompat returns one site with the same bounds. Neither keeps state, so
 * the two calculations can run in any order.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于竖屏全屏显示
 */
public class VerticalFullParser extends AbsVideoLayoutParser {
    private static final String TAG = "VerticalFullParser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo videoSizeInfo) {
        // Square streams fail this strict test; Vertical4V3ParserV2 accepts height <= width
        // instead.
        return videoSizeInfo.isVerticalOrientation && videoSizeInfo.height > videoSizeInfo.width;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo videoSizeInfo) {
        final VideoRect videoRect = new VideoRect();
        videoRect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;

        videoRect.left = 0;
        videoRect.top = 0;
        videoRect.width = videoSizeInfo.parentWidth;
        videoRect.height = videoSizeInfo.parentHeight;
        return videoRect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo videoSizeInfo) {
        // There is no videoCount check here, so one full-parent site is returned even when
        // videoCount is 0.
        List<MediaVideoViewSite> list = new ArrayList<MediaVideoViewSite>();
        // first user
        final MediaVideoViewSite mediaVideoViewSite1 = createMediaVideoViewSite(
                0,
                0,
                videoSizeInfo.parentWidth,
                videoSizeInfo.parentHeight,
                0);
        list.add(mediaVideoViewSite1);
        return list;
    }

}
