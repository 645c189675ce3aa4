/*
 * Carries a single isNeedRestartLive flag that is set once at construction and returned as is; its
 * field and methods mirror the start variant, and only the class name differs.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * ITransChannelLianMaiClient
 *
 */
public final class ITransChannelLianMaiClient_onStopEstablishTransChannelStream_EventArgs {
    private final boolean mIsNeedRestartLive;

    /* constructor */
    public ITransChannelLianMaiClient_onStopEstablishTransChannelStream_EventArgs(boolean isNeedRestartLive) {
        mIsNeedRestartLive = isNeedRestartLive;
    }

    /* getter method */
    public boolean getIsNeedRestartLive() {
        return mIsNeedRestartLive;
    }

}
