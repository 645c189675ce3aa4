/*
 * Lays out landscape-orientation video by filling the whole parent. calculateVideoViewRect picks
 * the scale mode from the stream count and the anchor frame shape.
 * calculateMediaVideoViewSiteCompat splits the parent width into one or two side-by-side sites.
 * The two calculations are independent and share no state.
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

public class HorizontalFullParser extends AbsVideoLayoutParser {
    private static final String TAG = "HorizontalFullParser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo sizeInfo) {
        // Accepts any size info whose orientation flag is not vertical.
        return !sizeInfo.isVerticalOrientation;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo) {
        VideoRect videoRect = new VideoRect();
        videoRect.videoScaleMode = getScaleMode(sizeInfo);
        videoRect.left = 0;
        videoRect.top = 0;
        videoRect.width = sizeInfo.parentWidth;
        videoRect.height = sizeInfo.parentHeight;
        return videoRect;
    }

    /**
     * Two streams reported from a VIDEO_STREAM change are always cropped. Otherwise a portrait
     * frame is fitted, so that it is not cropped to the landscape parent, and any other frame is
     * cropped. Example: with one stream, 720x1280 gives ASPECT_FIT and 1280x720 gives
     * CLIP_TO_BOUNDS. A square frame is not narrower than it is tall, so it is cropped.
     */
    private VideoScaleMode getScaleMode(VideoSizeInfo sizeInfo) {
        if (sizeInfo.changeFrom == VideoSizeInfo.ChangeFrom.VIDEO_STREAM) {
            if (sizeInfo.videoCount == 2) {
                return VideoScaleMode.CLIP_TO_BOUNDS;
            }
        }
        boolean isAnchorVertical = sizeInfo.width < sizeInfo.height;
        return isAnchorVertical ? VideoScaleMode.ASPECT_FIT : VideoScaleMode.CLIP_TO_BOUNDS;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        List<MediaVideoViewSite> mediaVideoViewSites = new ArrayList<>();
        // Returning early avoids dividing by zero in the width split below.
        if (sizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return mediaVideoViewSites;
        }
        // Example: parentWidth 1080 with videoCount 2 gives a first site 540 wide at x 0; with one
        // stream the site spans all 1080.
        MediaVideoViewSite mediaVideoViewSite0 = createMediaVideoViewSite(0, 0, sizeInfo.parentWidth / sizeInfo.videoCount,
                sizeInfo.parentHeight, 0);
        mediaVideoViewSites.add(mediaVideoViewSite0);
        if (sizeInfo.videoCount > 1) {
            // The second site starts at half the parent width, next to the first.
            MediaVideoViewSite mediaVideoViewSite1 = createMediaVideoViewSite(sizeInfo.parentWidth / 2, 0,
                    sizeInfo.parentWidth / sizeInfo.videoCount, sizeInfo.parentHeight, 0);
            mediaVideoViewSites.add(mediaVideoViewSite1);
        }
        return mediaVideoViewSites;
    }
}
