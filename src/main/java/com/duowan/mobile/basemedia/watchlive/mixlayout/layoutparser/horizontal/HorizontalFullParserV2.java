/*
 * Lays out landscape-orientation video by fitting a rectangle of the stream's aspect ratio inside
 * the parent and centering it. calculateVideoViewRect stores that rectangle in mVideoRect.
 * calculateMediaVideoViewSiteCompat then splits the stored rectangle into per-stream sites. The
 * site calculation therefore only works after calculateVideoViewRect has run on the same instance.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.horizontal;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class HorizontalFullParserV2 extends AbsVideoLayoutParser {
    private static final String TAG = "HorizontalFullParserV2";

    /**
     * Last rectangle computed by calculateVideoViewRect. The site calculation reads it, so it
     * stays null until the first rect calculation.
     */
    private VideoRect mVideoRect;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo sizeInfo) {
        return !sizeInfo.isVerticalOrientation;
    }

    /**
     * The rect is first sized to the parent height; if it would then be wider than the parent, it
     * is sized to the parent width instead. Example: parent 1920x1080 with two streams uses ratio
     * 4/3, so drawWidth is 1440, left 240 and height 1080. Parent 1000x600 with a 1280x640 stream
     * uses ratio 2, so drawWidth 1200 gives left -100. The rect then becomes width 1000, height
     * 500 and top 50.
     */
    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo) {
        mVideoRect = new VideoRect();
        mVideoRect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;
        float sizeRatio = getSizeRatio(sizeInfo);
        int drawWidth = (int) (sizeInfo.parentHeight * sizeRatio);
        mVideoRect.left = (sizeInfo.parentWidth - drawWidth) / 2;
        if (mVideoRect.left < 0) {
            mVideoRect.left = 0;
            mVideoRect.width = sizeInfo.parentWidth;
            mVideoRect.height = (int) (sizeInfo.parentWidth / sizeRatio);
            mVideoRect.top = (sizeInfo.parentHeight - mVideoRect.height) / 2;
        } else {
            mVideoRect.width = drawWidth;
            mVideoRect.top = 0;
            mVideoRect.height = sizeInfo.parentHeight;
        }
        MLog.info(TAG, "current Rect = %s, ratio = %f, sizeInfo width = %d, sizeInfo height = %d"
                , mVideoRect, sizeRatio, sizeInfo.width, sizeInfo.height);
        return mVideoRect;
    }

    /**
     * Two streams are treated as one combined 4:3 frame; otherwise the ratio is the frame's width
     * over its height.
     */
    private float getSizeRatio(VideoSizeInfo sizeInfo) {
        if (sizeInfo.videoCount == 2) {
            return 4f / 3f;
        }
        return (float) sizeInfo.width / sizeInfo.height;
    }


    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        List<MediaVideoViewSite> mediaVideoViewSites = new ArrayList<>();
        // Also returns empty if calculateVideoViewRect has not run yet. The log message mentions
        // only the zero count.
        if (sizeInfo.videoCount == 0 || mVideoRect == null) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return mediaVideoViewSites;
        }
        // Sites are placed relative to the fitted rect, not the parent. Each stream gets an equal
        // share of the rect width.
        MediaVideoViewSite mediaVideoViewSite0 = createMediaVideoViewSite(mVideoRect.left,
                mVideoRect.top, mVideoRect.width / sizeInfo.videoCount,
                mVideoRect.height, 0);
        mediaVideoViewSites.add(mediaVideoViewSite0);
        if (sizeInfo.videoCount > 1) {
            // The second site begins at the rect's horizontal midpoint.
            MediaVideoViewSite mediaVideoViewSite1 = createMediaVideoViewSite(mVideoRect.left + mVideoRect.width / 2,
                    mVideoRect.top, mVideoRect.width / sizeInfo.videoCount,
                    mVideoRect.height, 0);
            mediaVideoViewSites.add(mediaVideoViewSite1);
        }
        return mediaVideoViewSites;
    }
}
