/*
 * Singleton front for AudienceVideoManager's mixed-video setting: it forwards whether mixing is
 * needed and reports whether video is currently non-mixed.
 */
package com.duowan.mobile.basemedia.watchlive;

import com.duowan.mobile.basemedia.api.lianmai.LianMaiStateChangeApi;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoManager;
import com.yy.mobile.util.log.MLog;

public class VideoMixtureManager {
    private static final String TAG = "VideoMixtureManager";

    private static class Holder {
        private static final VideoMixtureManager INSTANCE = new VideoMixtureManager();
    }

    public void setVideoNeedMixture(boolean needMixture) {
        // The isLianMaiSecond result and the derived transcode flag appear only in the log; the
        // call below passes needMixture unchanged.
        boolean meAsLinker = LianMaiStateChangeApi.getInstance().isLianMaiSecond();
        boolean needTransCode = !meAsLinker;
        MLog.info(TAG, "setVideoNeedMixture() called with: needMixture = [" + needMixture + "], " +
                "meAsLinker: %b, needTransCode: %b", meAsLinker, needTransCode);
        AudienceVideoManager.getInstance().setVideoNeedMixture(needMixture);
    }

    public boolean isNonMixture() {
        Boolean isMixture = AudienceVideoManager.getInstance().isVideoMixture();
        // A null state counts as mixed, so only an explicit false from AudienceVideoManager yields
        // true.
        return isMixture != null && !isMixture;
    }

    public static VideoMixtureManager getInstance() {
        return VideoMixtureManager.Holder.INSTANCE;
    }

    private VideoMixtureManager() {}
}
