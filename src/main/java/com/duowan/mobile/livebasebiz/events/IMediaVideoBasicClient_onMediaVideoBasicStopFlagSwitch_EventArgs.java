/*
 * Holds a single stopFlag boolean, final and set only in the constructor; getStopFlag returns it
 * unchanged, so each instance reports one fixed flag state.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * IMediaVideoBasicClient
 *
 */
public final class IMediaVideoBasicClient_onMediaVideoBasicStopFlagSwitch_EventArgs {
    private final boolean mStopFlag;

    /* constructor */
    public IMediaVideoBasicClient_onMediaVideoBasicStopFlagSwitch_EventArgs(boolean stopFlag) {
        mStopFlag = stopFlag;
    }

    /* getter method */
    public boolean getStopFlag() {
        return mStopFlag;
    }

}
