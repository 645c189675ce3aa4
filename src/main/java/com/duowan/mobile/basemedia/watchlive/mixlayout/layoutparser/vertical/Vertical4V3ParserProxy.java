/*
 * Forwards every call to Vertical4V3ParserV2 when the ClipBoundPrefObserver switch is open, and to
 * Vertical4V3Parser otherwise. Intercept, rect and site calculations all come unchanged from the
 * chosen parser, so matching behaviour can differ between the two preference states.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.vertical;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.ClipBoundPrefObserver;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

import java.util.List;

public class Vertical4V3ParserProxy extends AbsVideoLayoutParser {

    private AbsVideoLayoutParser mProxyParser;

    /**
     * The preference is read only at construction. Toggling it later does not affect this
     * instance; a new proxy must be created.
     */
    public Vertical4V3ParserProxy() {
        if (ClipBoundPrefObserver.getInstance().isOpen()) {
            mProxyParser = new Vertical4V3ParserV2();
        } else {
            mProxyParser = new Vertical4V3Parser();
        }
    }

    @Override
    public String getLogTag() {
        return mProxyParser.getLogTag();
    }

    @Override
    public boolean intercept(VideoSizeInfo sizeInfo) {
        return mProxyParser.intercept(sizeInfo);
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo) {
        return mProxyParser.calculateVideoViewRect(context, sizeInfo);
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        return mProxyParser.calculateMediaVideoViewSiteCompat(context, sizeInfo);
    }
}
