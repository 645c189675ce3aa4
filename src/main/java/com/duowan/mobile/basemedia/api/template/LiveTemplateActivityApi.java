/*
 * Process-wide holder for a single SwipNextMsg. The lazily built singleton keeps whatever
 * setSwipToNextMsg last received, and getSwipToNextMsg returns it, which is null until the first
 * set.
 */
package com.duowan.mobile.basemedia.api.template;

import com.duowan.mobile.basemedia.api.exitdiallog.SwipNextMsg;

public class LiveTemplateActivityApi {
    private static final String TAG = "LiveTemplateActivityApi";
    private SwipNextMsg mMsg;



    private LiveTemplateActivityApi() {
    }

    /**
     * The nested holder delays building the instance until getInstance first runs, and class
     * initialization builds it once.
     */
    private static class Holder {
        private static final LiveTemplateActivityApi INSTANCE = new LiveTemplateActivityApi();
    }

    public static LiveTemplateActivityApi getInstance() {
        return LiveTemplateActivityApi.Holder.INSTANCE;
    }

    public void setSwipToNextMsg(SwipNextMsg msg) {
        mMsg = msg;
    }

    public SwipNextMsg getSwipToNextMsg() {
        return mMsg;
    }



}
