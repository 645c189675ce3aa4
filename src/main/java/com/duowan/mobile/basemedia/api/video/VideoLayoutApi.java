/*
 * A singleton that asks a registered MixVideoLayoutController to refresh the layout. Along the way
 * it merges caller-supplied key/value extras into one map that persists and can be read back
 * through getExtend.
 */
package com.duowan.mobile.basemedia.api.video;

import com.duowan.mobile.basemedia.watchlive.mixlayout.MixVideoLayoutController;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

public class VideoLayoutApi {
    private static final String TAG = "VideoLayoutApi";

    private MixVideoLayoutController mLayoutController;
    /**
     * Gathers extras across refreshes and is never cleared here. A later key overwrites an earlier
     * one.
     */
    private Map<String, String> mExtend = new HashMap<>();

    public void setLayoutController(MixVideoLayoutController layoutController) {
        MLog.info(TAG, "setLayoutController called with: layoutController = " + layoutController + "");
        mLayoutController = layoutController;
    }

    public void refreshLayout() {
        refreshLayout(null);
    }

    /**
     * Extras are merged only when a controller is set. Without one, they are dropped and only an
     * error is logged. For example, refreshing with {a:1} and then with {a:2, b:3} leaves {a:2,
     * b:3}.
     */
    public void refreshLayout(Map<String, String> extend) {
        if (mLayoutController != null) {
            if (extend != null) {
                mExtend.putAll(extend);
            }
            MLog.info(TAG, "refreshLayout called, extend: %s, mExtend: %s", extend, mExtend);
            mLayoutController.refreshLayout();
        } else {
            MLog.error(TAG, "refreshLayout failed，mLayoutController is null");
        }
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's edits show up in every later read.
     */
    public Map<String, String> getExtend() {
        return mExtend;
    }



    public static VideoLayoutApi getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final VideoLayoutApi INSTANCE = new VideoLayoutApi();
    }

    private VideoLayoutApi() {

    }
}
