// Stand-in for the media SDK wrapper's video switch of the audience: keeps whether video is shown.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoenable;

public class AudienceVideoEnableManager {

    private static final AudienceVideoEnableManager INSTANCE = new AudienceVideoEnableManager();

    private boolean mVideoEnable = true;

    public static AudienceVideoEnableManager getInstance() {
        return INSTANCE;
    }

    public boolean isVideoEnable() {
        return mVideoEnable;
    }

    public void setVideoEnable(boolean enable) {
        mVideoEnable = enable;
    }
}
