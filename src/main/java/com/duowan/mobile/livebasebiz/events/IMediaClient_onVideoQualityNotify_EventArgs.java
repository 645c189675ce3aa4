/*
 * Bundles videoLossRate, rtt and fps into one immutable object; the getters return the stored ints
 * with no unit conversion or range check.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * IMediaClient
 *
 */
public final class IMediaClient_onVideoQualityNotify_EventArgs {
    private final int mVideoLossRate;
    private final int mRtt;
    private final int mFps;

    /* constructor */
    public IMediaClient_onVideoQualityNotify_EventArgs(int videoLossRate, int rtt, int fps) {
        // All three parameters are int, so a call site that swaps them still compiles; argument
        // order must match the signature.
        mVideoLossRate = videoLossRate;
        mRtt = rtt;
        mFps = fps;
    }

    /* getter method */
    public int getVideoLossRate() {
        return mVideoLossRate;
    }

    public int getRtt() {
        return mRtt;
    }

    public int getFps() {
        return mFps;
    }

}
