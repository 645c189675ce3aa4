// Stand-in for the media SDK wrapper's no-live state: keeps whether the channel has a live and its video state.
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.nolive;

public class NoLiveManager {

    private static final NoLiveManager INSTANCE = new NoLiveManager();

    private boolean mNoLive;
    private VideoState mVideoState = VideoState.HAS_VIDEO;

    public static NoLiveManager getInstance() {
        return INSTANCE;
    }

    public boolean isCurrentNoLive() {
        return mNoLive;
    }

    public VideoState getVideoState() {
        return mVideoState;
    }

    public void setState(boolean noLive, VideoState videoState) {
        mNoLive = noLive;
        mVideoState = videoState;
    }
}
