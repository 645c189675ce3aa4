/*
 * Lays out a portrait screen whose video area is a 4:3 band 80dp below the top. It is chosen for
 * landscape or square streams, and for two-video mixtures unless the width is 544 or the height is
 * 960. calculateVideoViewRect overwrites the caller's parentHeight, fits the stream into the band
 * and stores the resulting top and height in fields. calculateMediaVideoViewSiteCompat reads those
 * fields, so it must run after calculateVideoViewRect on the same instance; until then both fields
 * are 0.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical;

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
 * 竖屏4-3
 */
public class Vertical4V3ParserV2 extends AbsVideoLayoutParser {
    private static final String TAG = "Vertical4V3ParserV2";
    private int mVideoViewHeight = 0;
    private int mVideoViewTop = 0;

    @Override
    public String getLogTag() {
        return "Vertical4V3ParserV2";
    }

    @Override
    public boolean intercept(VideoSizeInfo videoSizeInfo) {
        // Both the 544 and 960 tests must differ, so a mixture matching either value is rejected
        // by this branch.
        return videoSizeInfo.isVerticalOrientation &&
                (videoSizeInfo.height <= videoSizeInfo.width ||
                        ( videoSizeInfo.isMixture && videoSizeInfo.videoCount == 2 && videoSizeInfo.width != 544 && videoSizeInfo.height != 960 ) );
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo videoSizeInfo) {
        final VideoRect videoRect = new VideoRect();
        videoRect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;
        // Writes into the shared VideoSizeInfo, so both the fit below and the caller see the 4:3
        // height; parentWidth 1080 gives 810.
        videoSizeInfo.parentHeight = (int) (videoSizeInfo.parentWidth * 0.75);
        float ratio = (float) videoSizeInfo.height / (float) videoSizeInfo.width;
        // intercept admits taller-than-wide streams only through the mixture case; they are not
        // fitted and get a full-width 4:3 box that relies on clipping.
        if (ratio > 1.0f) {
            videoRect.left = 0;
            videoRect.top = (int) ResolutionUtils.convertDpToPixel(80.0f, context);
            videoRect.width = videoSizeInfo.parentWidth;
            videoRect.height = (int) ((double) videoRect.width * 0.75f);
        } else {
            // Exact float match only. Without the snap, parentWidth 1080 gives height 820, which
            // overflows 810 and shrinks the width to 1065 with 7px side bars.
            if (Float.compare(ratio, 0.76f) == 0) {
                MLog.info(TAG, "calculateVideoViewRect, fix ratio from %f to 0.75", ratio);
                ratio = 0.75f;
            }
            videoRect.left = 0;
            videoRect.width = videoSizeInfo.parentWidth;
            videoRect.height = (int) (videoSizeInfo.parentWidth * ratio);
            // If the stream is too tall for the band, the height is clamped to the band, the width
            // narrowed to keep the ratio, and the result centred; a square stream in a 1080-wide
            // parent becomes 810x810 at left 135.
            if (videoRect.height > videoSizeInfo.parentHeight) {
                videoRect.top = (int) ResolutionUtils.convertDpToPixel(80.0f, context);
                videoRect.height = videoSizeInfo.parentHeight;
                videoRect.width = (int) (videoRect.height / ratio);
                videoRect.left = (videoSizeInfo.parentWidth - videoRect.width) / 2;
            } else {
                // If it fits, the video takes the full width, is centred vertically in the band
                // and is then pushed down by 80dp.
                videoRect.top = (videoSizeInfo.parentHeight - videoRect.height) / 2 + (int) ResolutionUtils.convertDpToPixel(80.0f, context);
            }
        }
        mVideoViewTop = videoRect.top;
        mVideoViewHeight = videoRect.height;
        MLog.info(TAG, "current Rect = %s, ratio = %f, sizeInfo width = %d, sizeInfo height = %d", videoRect, ratio, videoSizeInfo.width, videoSizeInfo.height);
        return videoRect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo videoSizeInfo) {
        List<MediaVideoViewSite> list = new ArrayList<MediaVideoViewSite>();
        // Guards the division by videoCount below.
        if (videoSizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return list;
        }

        // first user
        final MediaVideoViewSite mediaVideoViewSite1 = createMediaVideoViewSite(
                0,
                mVideoViewTop,
                videoSizeInfo.parentWidth / videoSizeInfo.videoCount,
                mVideoViewHeight,
                1);
        list.add(mediaVideoViewSite1);

        // At most two sites are produced whatever videoCount is, and both share the stored top and
        // height.
        if (videoSizeInfo.videoCount > 1) {
            // second user
            final MediaVideoViewSite mediaVideoViewSite2 = createMediaVideoViewSite(
                    (videoSizeInfo.parentWidth / 2),
                    mVideoViewTop,
                    videoSizeInfo.parentWidth / videoSizeInfo.videoCount,
                    mVideoViewHeight,
                    1);
            list.add(mediaVideoViewSite2);
        }

        return list;
    }
}
