// Stand-in for the media SDK wrapper's audience video settings: keeps whether the streams are mixed.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience;

public class AudienceVideoManager {

    private static final AudienceVideoManager INSTANCE = new AudienceVideoManager();

    private Boolean mMixture;

    public static AudienceVideoManager getInstance() {
        return INSTANCE;
    }

    public void setVideoNeedMixture(boolean mixture) {
        mMixture = mixture;
    }

    /** null until a mixture was set */
    public Boolean isVideoMixture() {
        return mMixture;
    }
}
