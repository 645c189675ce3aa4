/*
 * Lays out a single stream that is wider than tall on a vertical screen as a fixed 4:3 band. The
 * band spans the full parent width, starts 80 dp below the top, and scales with ASPECT_FIT.
 * calculateVideoViewRect and calculateMediaVideoViewSiteCompat compute this geometry
 * independently, one as a rect and one as a one-element site list.
 */
package com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.vertical;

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
 * 描述：单人连麦普通视屏连接解析
 */
public class NormalVerticalSingle4v3Parser extends AbsVideoLayoutParser {

    private static final String TAG = "NormalVerticalSingle4v3Parser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo videoSizeInfo) {
        // The comparison is strict, so a square stream (width equal to height) matches neither
        // this parser nor the full-screen one.
        return videoSizeInfo.isVerticalOrientation && videoSizeInfo.videoCount == 1 && videoSizeInfo.width > videoSizeInfo.height;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo videoSizeInfo) {

        VideoRect currentVideoRect = new VideoRect();

        //先按横屏4:3来写死拉到满屏
        currentVideoRect.videoScaleMode = VideoScaleMode.ASPECT_FIT;
        currentVideoRect.left = 0;
        currentVideoRect.top = (int) ResolutionUtils.convertDpToPixel(80, context);
        currentVideoRect.width = videoSizeInfo.parentWidth;
        // Height comes from the rect width, so a 1080 px parent gives a 1080 x 810 band whatever
        // the stream's real aspect ratio.
        currentVideoRect.height = ((int) (0.75 * currentVideoRect.width));

        return currentVideoRect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo videoSizeInfo) {
        List<MediaVideoViewSite> mediaVideoViewSiteList = new ArrayList<>();

        // This guards the division by videoCount below; with intercept's count of 1, the site
        // width equals parentWidth, matching the rect.
        if (videoSizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return mediaVideoViewSiteList;
        }

        MediaVideoViewSite mediaVideoViewSite = createMediaVideoViewSite(
                0,
                (int) ResolutionUtils.convertDpToPixel(80, context),
                videoSizeInfo.parentWidth / videoSizeInfo.videoCount,
                (int) (0.75 * videoSizeInfo.parentWidth),
                1);
        mediaVideoViewSiteList.add(mediaVideoViewSite);


        return mediaVideoViewSiteList;
    }
}
