/*
 * Handles a fixed set of portrait-orientation stream sizes. It uses the same 4:3 layout under an
 * 80dp top offset as Vertical4V3Parser, but always crops. The view rect and the sites are computed
 * separately from the same parent width, so they line up without any shared state.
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

public class Vertical4V3BugFixParser extends AbsVideoLayoutParser {
    private static final String TAG = "Vertical4V3BugFixParser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo sizeInfo) {
        // Requires the vertical orientation flag and one of exactly four width/height pairs. Any
        // other size, even one pixel off, falls through to the next parser.
        return sizeInfo.isVerticalOrientation &&
                ((sizeInfo.width == 400 && sizeInfo.height == 608) ||
                        (sizeInfo.width == 368 && sizeInfo.height == 544) ||
                        (sizeInfo.width == 320 && sizeInfo.height == 480)
                        || (sizeInfo.width == 400 && sizeInfo.height == 600));
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo) {
        VideoRect videoRect = new VideoRect();
        videoRect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;
        videoRect.left = 0;
        videoRect.top = (int) ResolutionUtils.convertDpToPixel(80f, context);
        videoRect.width = sizeInfo.parentWidth;
        // Height is three quarters of the full parent width: parentWidth 1080 gives 810. This
        // matches the site height below.
        videoRect.height = (int) (videoRect.width * 0.75);
        return videoRect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        List<MediaVideoViewSite> mediaVideoViewSites = new ArrayList<>();
        // Returning early avoids dividing by zero in the width split below.
        if (sizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return mediaVideoViewSites;
        }
        // Style 1 is passed for every site here, unlike the horizontal parsers, which pass 0.
        // Example: parentWidth 1080 and two streams give sites 540x810 at x 0 and x 540, both 80dp
        // down.
        MediaVideoViewSite mediaVideoViewSite0 = createMediaVideoViewSite(0, (int) ResolutionUtils.convertDpToPixel(80f, context), sizeInfo.parentWidth / sizeInfo.videoCount,
                (int) (sizeInfo.parentWidth * 0.75), 1);
        mediaVideoViewSites.add(mediaVideoViewSite0);
        if (sizeInfo.videoCount > 1) {
            MediaVideoViewSite mediaVideoViewSite1 = createMediaVideoViewSite(sizeInfo.parentWidth / 2, (int) ResolutionUtils.convertDpToPixel(80f, context),
                    sizeInfo.parentWidth / sizeInfo.videoCount, (int) (sizeInfo.parentWidth * 0.75),
                    1);
            mediaVideoViewSites.add(mediaVideoViewSite1);
        }
        return mediaVideoViewSites;
    }
}
