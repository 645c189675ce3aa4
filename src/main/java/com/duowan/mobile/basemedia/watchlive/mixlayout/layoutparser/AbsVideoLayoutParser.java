/*
 * Defines the common contract for the mix-layout parsers: given a VideoSizeInfo, each subclass
 * decides whether it handles the layout, computes one VideoRect for the whole video view and
 * computes per-stream MediaVideoViewSite entries. Subclasses share createMediaVideoViewSite to
 * build those entries.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser;

import android.content.Context;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

import java.util.List;

public abstract class AbsVideoLayoutParser {

    /**
     * Tag the subclass uses in its own log lines; the proxies forward the wrapped parser's tag.
     */
    public abstract String getLogTag();

    /**
     * Returns true when this parser handles the given size info.
     */
    public abstract boolean intercept(VideoSizeInfo sizeInfo);

    public abstract VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo);

    public abstract List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo);

    /**
     * Packs a position, a size and a style code into a new MediaVideoViewSite; the arguments are
     * stored unchanged.
     */
    protected MediaVideoViewSite createMediaVideoViewSite(int viewX, int viewY, int videoWidth, int videoHeight, int style) {
        MediaVideoViewSite mediaVideoViewSite = new MediaVideoViewSite();
        mediaVideoViewSite.setViewX(viewX);
        mediaVideoViewSite.setViewY(viewY);
        mediaVideoViewSite.setVideoWidth(videoWidth);
        mediaVideoViewSite.setVideoHeight(videoHeight);
        mediaVideoViewSite.setStyle(style);
        return mediaVideoViewSite;
    }
}
