/*
 * Single shared registry, as an enum with one constant, for the four plugin API implementations.
 * Each setter stores a plain reference that the matching getter returns. A getter returns null
 * until its setter has run, and a later set replaces the earlier value. The Factory classes in
 * YiQiBoApi and LiveBizPluginCenterApi read from INSTANCE.
 */
package com.duowan.mobile.livebasebiz.api;

public enum LiveBizApiManager {

    INSTANCE;

    private LiveReportApi mLiveReportApi;

    private LiveBizComponentApi mLiveBizComponentApi;

    private YiQiBoApi mYiQiBoApi;

    private LiveBizPluginCenterApi mPluginCenterApi;

    public void setYiQiBoApi(YiQiBoApi yiQiBoApi) {
        mYiQiBoApi = yiQiBoApi;
    }

    public YiQiBoApi getYiQiBoApi() {
        return mYiQiBoApi;
    }

    public void setPluginCenterApi(LiveBizPluginCenterApi pluginCenterApi) {
        mPluginCenterApi = pluginCenterApi;
    }

    public LiveBizPluginCenterApi getPluginCenterApi() {
        return mPluginCenterApi;
    }

    public void setLiveBizComponentApi(LiveBizComponentApi liveBizComponentApi) {
        mLiveBizComponentApi = liveBizComponentApi;
    }

    /**
     * The getter name drops the "Live" prefix that its setter has, so search for both names when
     * tracing this field.
     */
    public LiveBizComponentApi getBizComponentApi() {
        return mLiveBizComponentApi;
    }

    public LiveReportApi getLiveReportApi() {
        return mLiveReportApi;
    }

    public void setLiveReportApi(LiveReportApi liveReportApi) {
        mLiveReportApi = liveReportApi;
    }
}
