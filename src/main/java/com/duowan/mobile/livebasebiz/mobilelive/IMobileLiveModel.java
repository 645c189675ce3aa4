/*
 * Contract for a mobile live model that reports live type and permissions, starts a live on a
 * channel and sub-channel, and stops it after a request or at once; the annotation names the
 * plugin and class that implement it.
 */
package com.duowan.mobile.livebasebiz.mobilelive;

import com.yy.mobile.annotation.ImplementationInfo;

@ImplementationInfo(pluginName = "entlive", implClassName = "MobileLiveBaseModel")
public interface IMobileLiveModel {

    int getLiveType();

    boolean canApplyLianMai();

    boolean isLiveAllowed();

    void startLive(long cid, long subcid);

    void stopMobileLiveAfterRequest(int subcid);

    void stopMobileLiveImmediate(int subcid, String from);

    void beforeFinish();

    void destory();

    void afterFinish();

}
