/*
 * Lays out two landscape videos side by side inside a centered area whose combined width is 4:3 of
 * the parent height. calculateVideoViewRect computes that area and stores its width and left edge
 * in fields, which calculateMediaVideoViewSiteCompat then reuses. The rect must therefore be
 * computed before the sites for the same sizeInfo.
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
 * 横屏1v1，两个视频在屏幕中间按4:3区域显示
 */
public class NormalHorizontal1v1ParserV2 extends AbsVideoLayoutParser {
    private static final String TAG = "NormalHorizontal1v1ParserV2";

    /**
     * Both hold values from the latest calculateVideoViewRect call and stay 0 until then. Before
     * that call, sites come out at left 0 with width 0.
     */
    private int mTotalWidth = 0;
    private int mBaseLeft = 0;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public boolean intercept(VideoSizeInfo sizeInfo) {
        return !sizeInfo.isVerticalOrientation && sizeInfo.videoCount == 2;
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo) {

        boolean isMyVideo = sizeInfo.micNo == 0;

        // 使两个视频区域相加后宽高比是4:3
        int totalWidth = sizeInfo.parentHeight * 4 / 3;
        // A parent height of 1080 gives a totalWidth of 1440, so each video is 720 wide.
        int width = totalWidth / 2;

        VideoRect rect = new VideoRect();
        // 双视频显示高度=整个屏幕高度
        rect.height = sizeInfo.parentHeight;
        rect.videoScaleMode = VideoScaleMode.CLIP_TO_BOUNDS;

        // 屏幕中间4:3显示
        int baseLeft = (sizeInfo.parentWidth - totalWidth) / 2;
        rect.left = isMyVideo ? baseLeft : baseLeft + width;
        rect.top = 0;
        rect.width = width;

        mTotalWidth = totalWidth;
        mBaseLeft = baseLeft;
        MLog.info(TAG, "current Rect = %s, sizeInfo width = %d, sizeInfo height = %d", rect, sizeInfo.width, sizeInfo.height);
        return rect;
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        List<MediaVideoViewSite> sites = new ArrayList<>();
        if (sizeInfo.videoCount == 0) {
            MLog.error(TAG, "calculateMediaVideoViewSiteCompat: video count is zero, bug!!!");
            return sites;
        }

        boolean isMyVideo = sizeInfo.micNo == 0;
        if (isMyVideo) {
            MediaVideoViewSite site = createMediaVideoViewSite(mBaseLeft,
                    0, mTotalWidth / sizeInfo.videoCount, sizeInfo.parentHeight, 0);
            sites.add(site);

        } else {
            // The right video starts half the stored area width after mBaseLeft, which matches
            // baseLeft + width from the rect calculation when videoCount is 2.
            MediaVideoViewSite site = createMediaVideoViewSite(mBaseLeft + mTotalWidth / 2,
                    0, mTotalWidth / sizeInfo.videoCount, sizeInfo.parentHeight, 0);
            sites.add(site);
        }

        return sites;
    }
}
