/*
 * Holds one final boolean, isNeedRestartLive, fixed in the constructor; getIsNeedRestartLive
 * returns it unchanged, and the class has the same shape as its stop counterpart.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * ITransChannelLianMaiClient
 *
 */
public final class ITransChannelLianMaiClient_onStartEstablishTransChannelStream_EventArgs {
    private final boolean mIsNeedRestartLive;

    /* constructor */
    public ITransChannelLianMaiClient_onStartEstablishTransChannelStream_EventArgs(boolean isNeedRestartLive) {
        mIsNeedRestartLive = isNeedRestartLive;
    }

    /* getter method */
    public boolean getIsNeedRestartLive() {
        return mIsNeedRestartLive;
    }

}
