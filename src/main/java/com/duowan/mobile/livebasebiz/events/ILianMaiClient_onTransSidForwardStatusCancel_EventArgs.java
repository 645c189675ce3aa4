/*
 * Wraps a single int status that is fixed at construction and returned unchanged by getStatus; no
 * range check is applied.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * ILianMaiClient
 *
 */
public final class ILianMaiClient_onTransSidForwardStatusCancel_EventArgs {
    private final int mStatus;

    /* constructor */
    public ILianMaiClient_onTransSidForwardStatusCancel_EventArgs(int status) {
        mStatus = status;
    }

    /* getter method */
    public int getStatus() {
        return mStatus;
    }

}
