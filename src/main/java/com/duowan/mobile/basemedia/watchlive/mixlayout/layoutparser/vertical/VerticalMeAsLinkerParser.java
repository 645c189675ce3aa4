/*
 * Lays out the case where LianMaiStateChangeApi reports isLianMaiSecond and exactly one video is
 * present. The rect sits in the left half, 80dp from the top, with a height of three quarters of
 * the full parent width. calculateMediaVideoViewSiteCompat returns two side-by-side sites of that
 * size and recomputes the offsets itself instead of keeping state. Unlike Vertical4V3ParserV2, it
 * leaves parentHeight untouched.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical;

import android.content.Context;

import com.duowan.mobile.basemedia.api.lianmai.LianMaiStateChangeApi;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoScaleMode;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class VerticalMeAsLinkerParser extends AbsVideoLayoutParser {
    private static final String TAG = "VerticalMeAsLinkerParser";

    @Override
    public String getLogTag() {
        return "VerticalMeAsLinkerParser";
    }

    @Override
    public boolean intercept(VideoSizeInfo videoSizeInfo) {
        // Reads a global singleton, so the answer can change between calls for the same
        // VideoSizeInfo.
        final boolean meAsLinker = LianMaiStateChangeApi.getInstance().isLianMaiSecond();
        return meAsLinker && videoSizeInfo.videoCount == 1;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo videoSizeInfo) {
        final VideoRect videoRect = new VideoRect();
        videoRect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;
        videoRect.left = 0;
        videoRect.top = (int) ResolutionUtils.convertDpToPixel(80.0f, context);
        // The height below uses the full width, not the half, so parentWidth 1080 gives a 540x810
        // rect.
        videoRect.width = videoSizeInfo.parentWidth / 2;
        videoRect.height = (int) (videoSizeInfo.parentWidth * 0.75);
        return videoRect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo videoSizeInfo) {
        List<MediaVideoViewSite> list = new ArrayList<MediaVideoViewSite>();
        // Only reached when called without intercept, since intercept requires videoCount 1.
        if (videoSizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return list;
        }
        // first user
        final MediaVideoViewSite mediaVideoViewSite1 = createMediaVideoViewSite(
                0,
                (int) ResolutionUtils.convertDpToPixel(80.0f, context),
                videoSizeInfo.parentWidth / 2,
                (int) (videoSizeInfo.parentWidth * 0.75),
                1);
        list.add(mediaVideoViewSite1);
        // second user
        final MediaVideoViewSite mediaVideoViewSite2 = createMediaVideoViewSite(
                (videoSizeInfo.parentWidth / 2),
                (int) ResolutionUtils.convertDpToPixel(80.0f, context),
                videoSizeInfo.parentWidth / 2,
                (int) (videoSizeInfo.parentWidth * 0.75),
                1);
        list.add(mediaVideoViewSite2);
        return list;
    }
}
