/*
 * Forwards every call to one of two horizontal parsers. The choice depends on whether
 * ClipBoundPrefObserver reports its switch open. The proxy adds no logic of its own, so its
 * behaviour is exactly that of the parser it picked.
 */
package com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.horizontal;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.ClipBoundPrefObserver;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

import java.util.List;

public class HorizontalFullParserProxy extends AbsVideoLayoutParser {

    private AbsVideoLayoutParser mParserProxy;

    /**
     * The preference is read once, here. A later change only takes effect on a new proxy instance,
     * for example one built by a new call to MixLayoutParsersFactory.getOldTemplateParsers.
     */
    public HorizontalFullParserProxy() {
        if (ClipBoundPrefObserver.getInstance().isOpen()) {
            mParserProxy = new HorizontalFullParserV2();
        } else {
            mParserProxy = new HorizontalFullParser();
        }
    }

    @Override
    public String getLogTag() {
        return mParserProxy.getLogTag();
    }

    @Override
    public boolean intercept(VideoSizeInfo sizeInfo) {
        return mParserProxy.intercept(sizeInfo);
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo sizeInfo) {
        return mParserProxy.calculateVideoViewRect(context, sizeInfo);
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo sizeInfo) {
        return mParserProxy.calculateMediaVideoViewSiteCompat(context, sizeInfo);
    }
}
