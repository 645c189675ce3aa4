/*
 * Lays out portrait-orientation video in a 4:3 band across the full parent width, 80dp below the
 * top, split into one or two side-by-side sites. Vertical4V3ParserProxy uses this parser when the
 * clip-bound preference is off. Only the scale mode depends on the frame size; the geometry uses
 * just the parent width and the context's density.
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

@Deprecated
public class Vertical4V3Parser extends AbsVideoLayoutParser {
    private static final String TAG = "Vertical4V3Parser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo sizeInfo) {
            // Accepts vertical orientation when the frame is not taller than it is wide, or when
            // it is a mixture of exactly two streams. In the mixture case the width must not be
            // 544 and the height must not be 960. Because both inequalities must hold, 544x720 and
            // 720x960 are each rejected.
            return sizeInfo.isVerticalOrientation &&
                    (sizeInfo.height <= sizeInfo.width || (sizeInfo.isMixture && sizeInfo.videoCount == 2 && sizeInfo.width != 544 && sizeInfo.height != 960));
    }


    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo) {
        VideoRect videoRect = new VideoRect();
        videoRect.videoScaleMode = getScaleMode(sizeInfo);
        videoRect.left = 0;
        videoRect.top = (int) ResolutionUtils.convertDpToPixel(80f, context);
        videoRect.width = sizeInfo.parentWidth;
        videoRect.height = (int) (videoRect.width * 0.75);
        return videoRect;
    }

    /**
     * Only the exact sizes 800x608 and 800x600 are cropped; every other size is fitted.
     */
    private VideoScaleMode getScaleMode(VideoSizeInfo sizeInfo) {
        if ((sizeInfo.width == 800 && sizeInfo.height == 608)
                || (sizeInfo.width == 800 && sizeInfo.height == 600)) {
            return VideoScaleMode.CLIP_TO_BOUNDS;
        }
        return VideoScaleMode.ASPECT_FIT;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        List<MediaVideoViewSite> mediaVideoViewSites = new ArrayList<>();
        // Returning early avoids dividing by zero in the width split below.
        if (sizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return mediaVideoViewSites;
        }
        // Same site geometry as the view rect: parentWidth 1080 with two streams gives 540x810
        // sites at x 0 and 540. Style is 1.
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
