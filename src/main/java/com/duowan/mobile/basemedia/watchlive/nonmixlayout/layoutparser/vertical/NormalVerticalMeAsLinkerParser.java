/*
 * Lays out the vertical screen when the local user is the second party of a linked-mic session
 * with one video stream. intercept checks the global state from LianMaiStateChangeApi and does not
 * check orientation. calculateVideoViewRect places the stream in the left half of the parent, 80
 * dp from the top, three quarters of the parent width tall. calculateMediaVideoViewSiteCompat
 * instead returns two equal sites covering the left and right halves.
 */
package com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.vertical;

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

/**
 * 描述：当我做为连麦观众演出链接解析
 */
public class NormalVerticalMeAsLinkerParser extends AbsVideoLayoutParser {

    private static final String TAG = "NormalVerticalMeAsLinkerParser";

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo videoSizeInfo) {
        // This is read fresh on every call, so the result follows the current linked-mic state
        // rather than anything stored in the parser.
        boolean meAsLinker = LianMaiStateChangeApi.getInstance().isLianMaiSecond();
        return meAsLinker && videoSizeInfo.videoCount == 1;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo videoSizeInfo) {

        VideoRect currentVideoRect = new VideoRect();

        currentVideoRect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;
        currentVideoRect.left = 0;
        currentVideoRect.top = (int) ResolutionUtils.convertDpToPixel(80, context);
        // For a 1080 px wide parent this gives a 540 x 810 rect at left 0, the same as the first
        // site below.
        currentVideoRect.width = videoSizeInfo.parentWidth / 2;
        currentVideoRect.height = ((int) (0.75 * videoSizeInfo.parentWidth));

        return currentVideoRect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo videoSizeInfo) {
        List<MediaVideoViewSite> mediaVideoViewSiteList = new ArrayList<>();

        // No division uses videoCount in this method; the check only makes a zero count return an
        // empty list.
        if (videoSizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return mediaVideoViewSiteList;
        }

        MediaVideoViewSite mediaVideoViewSite = createMediaVideoViewSite(
                0,
                (int) ResolutionUtils.convertDpToPixel(80, context),
                videoSizeInfo.parentWidth / 2,
                (int) (0.75 * videoSizeInfo.parentWidth),
                1);
        mediaVideoViewSiteList.add(mediaVideoViewSite);

        // The second site fills the right half, so the list holds two sites even though intercept
        // only accepts one video.
        MediaVideoViewSite mediaVideoViewSite2 = createMediaVideoViewSite(
                videoSizeInfo.parentWidth / 2,
                (int) ResolutionUtils.convertDpToPixel(80, context),
                videoSizeInfo.parentWidth / 2,
                (int) (0.75 * videoSizeInfo.parentWidth),
                1);
        mediaVideoViewSiteList.add(mediaVideoViewSite2);

        return mediaVideoViewSiteList;
    }
}
