/*
 * Delegates all layout calls for the landscape single-video case to one parser picked at
 * construction. It uses NormalHorizontalSingleParserV2 when the clip-bound switch is open and
 * NormalHorizontalSingleParser otherwise. The choice is fixed for the life of the instance.
 */
package com.duowan.mobile.basemedia.watchlive.nonmixlayout.layoutparser.horizontal;

import android.content.Context;

import com.duowan.mobile.basemedia.watchlive.ClipBoundPrefObserver;
import com.duowan.mobile.basemedia.watchlive.mixlayout.layoutparser.AbsVideoLayoutParser;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoRect;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

import java.util.List;

/**
 * 代理，根据裁剪开关选择V1或V2解析器
 */
public class NormalHorizontalSingleParserProxy extends AbsVideoLayoutParser {

    /**
     * Never reassigned after the constructor. A V2 delegate keeps state between its rect and site
     * calls, and this field ensures both calls reach the same object.
     */
    private AbsVideoLayoutParser mParserProxy;

    public NormalHorizontalSingleParserProxy() {
        if (ClipBoundPrefObserver.getInstance().isOpen()) {
            mParserProxy = new NormalHorizontalSingleParserV2();

        } else {
            mParserProxy = new NormalHorizontalSingleParser();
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
