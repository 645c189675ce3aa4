/*
 * Lays out a single stream that is taller than wide so it fills the whole parent from the top-left
 * corner, cropped with CLIP_TO_BOUNDS. Both calculate methods return the parent's full width and
 * height, one as a rect and one as a one-element site list.
 */
package com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.vertical;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：单人视屏连接全屏解析
 */
public class NormalVerticalSingleFullParser extends AbsVideoLayoutParser {

    private static final String TAG = "NormalVerticalSingleFullParser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo videoSizeInfo) {
        // The comparison is strict, so a square stream does not match here.
        return videoSizeInfo.isVerticalOrientation && videoSizeInfo.videoCount == 1 //单人
                && videoSizeInfo.width < videoSizeInfo.height; //竖屏
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo videoSizeInfo) {

        VideoRect currentVideoRect = new VideoRect();

        currentVideoRect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;
        currentVideoRect.left = 0;
        currentVideoRect.top = 0;
        currentVideoRect.width = videoSizeInfo.parentWidth;
        // The view takes the parent height as passed in, so it runs from top 0 to the bottom of
        // the parent.
        currentVideoRect.height = videoSizeInfo.parentHeight;

        return currentVideoRect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo videoSizeInfo) {
        // There is no zero-count guard, because nothing in this method divides by videoCount.
        List<MediaVideoViewSite> mediaVideoViewSiteList = new ArrayList<>();

        // This passes 0 as the last argument where the other vertical parsers here pass 1.
        MediaVideoViewSite mediaVideoViewSite = createMediaVideoViewSite(
                0,
                0,
                videoSizeInfo.parentWidth,
                videoSizeInfo.parentHeight,
                0);
        mediaVideoViewSiteList.add(mediaVideoViewSite);

        return mediaVideoViewSiteList;
    }
}
