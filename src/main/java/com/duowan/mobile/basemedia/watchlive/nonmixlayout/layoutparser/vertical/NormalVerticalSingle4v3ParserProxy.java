/*
 * Picks one of two single-stream 4:3 parsers when constructed and forwards every call to it. The
 * log tag, intercept decision and both layouts all come from the chosen parser.
 */
package com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.vertical;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.ClipBoundPrefObserver;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

import java.util.List;

/**
 * 描述：单人连麦普通视屏连接解析
 */
public class NormalVerticalSingle4v3ParserProxy extends AbsVideoLayoutParser {

    /**
     * This is chosen once in the constructor and never reassigned, so a later change of the
     * ClipBoundPrefObserver switch does not affect an existing instance.
     */
    private AbsVideoLayoutParser mParserProxy;

    public NormalVerticalSingle4v3ParserProxy() {
        // When the switch is open, the V2 parser sizes the view from the stream's own aspect
        // ratio; otherwise the fixed 4:3 band parser is used.
        if (ClipBoundPrefObserver.getInstance().isOpen()) {
            mParserProxy = new NormalVerticalSingle4v3ParserV2();
        } else {
            mParserProxy = new NormalVerticalSingle4v3Parser();
        }
    }

    @Override
    public String getLogTag() {
        return mParserProxy.getLogTag();
    }

    @Override
    public boolean intercept(VideoSizeInfo videoSizeInfo) {
        return mParserProxy.intercept(videoSizeInfo);
    }

    @Override
    public VideoRect calculateVideoViewRect(Context context, VideoSizeInfo videoSizeInfo) {
        return mParserProxy.calculateVideoViewRect(context, videoSizeInfo);
    }

    @Override
    public List<MediaVideoViewSite> calculateMediaVideoViewSiteCompat(Context context, VideoSizeInfo videoSizeInfo) {
        return mParserProxy.calculateMediaVideoViewSiteCompat(context, videoSizeInfo);
    }
}
