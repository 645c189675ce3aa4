/*
 * Callbacks that tell each business when an ordinary host starts a live, starts a one-to-one live
 * with a video mode, or stops.
 */
package com.duowan.mobile.livebasebiz.mobilelive;

import com.garvato.core.mobilelive.MobileLiveInfo;

/**
 * 普通yy主播开播Biz层不同业务回调接口
 */
public interface IStartLiveBizDelegate {


    void onBizStartLive(long cid, long subcid, MobileLiveInfo liveInfo);

    void onBizStartLive1v1(int videoMode, long cid, long subcid);

    void onBizStopLive(MobileLiveInfo liveInfo);
}
