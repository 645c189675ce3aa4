/*
 * Fits a single landscape stream inside the parent while keeping the stream's aspect ratio,
 * centering it either horizontally or vertically. calculateVideoViewRect stores the resulting rect
 * in a field, and calculateMediaVideoViewSiteCompat builds the view site from that stored rect.
 * Until a rect has been computed, the site method returns an empty list.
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
public class NormalHorizontalSingleParserV2 extends AbsVideoLayoutParser {
    private static final String TAG = "NormalHorizontalSingleParserV2";

    private VideoRect mVideoRect;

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

        mVideoRect = new VideoRect();
        mVideoRect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;
        // Float division keeps the fraction; integer division would turn a 16:9 stream into a
        // ratio of 1.
        float ratio = (float) sizeInfo.width / sizeInfo.height;

        // First tries the full parent height: a 1280x720 stream in a 2400x1080 parent gives a
        // width of 1920 and a left of 240.
        int width = (int) (sizeInfo.parentHeight * ratio);
        mVideoRect.left = (sizeInfo.parentWidth - width) / 2;

        // A negative left means the stream is wider than the parent at full height. It then spans
        // the full width and is centered vertically: a 2.4:1 stream in a 1920x1080 parent gets
        // height 800 and top 140.
        if (mVideoRect.left < 0) {
            mVideoRect.left = 0;
            mVideoRect.width = sizeInfo.parentWidth;
            mVideoRect.height = (int) (sizeInfo.parentWidth / ratio);
            mVideoRect.top = (sizeInfo.parentHeight - mVideoRect.height) / 2;

        } else {
            mVideoRect.width = width;
            mVideoRect.top = 0;
            mVideoRect.height = sizeInfo.parentHeight;
        }

        MLog.info(TAG, "current Rect = %s, ratio = %f, sizeInfo width = %d, sizeInfo height = %d",
                mVideoRect, ratio, sizeInfo.width, sizeInfo.height);

        return mVideoRect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        List<MediaVideoViewSite> sites = new ArrayList<>();
        // mVideoRect stays null until calculateVideoViewRect has run, so this check also covers
        // calls made in the wrong order.
        if (sizeInfo.videoCount == 0 || mVideoRect == null) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return sites;
        }

        MediaVideoViewSite mediaVideoViewSite = createMediaVideoViewSite(mVideoRect.left, mVideoRect.top,
                mVideoRect.width / sizeInfo.videoCount, mVideoRect.height, 0);
        sites.add(mediaVideoViewSite);
        return sites;
    }
}
