/*
 * Wraps one TapeDataInfo in a final field; the constructor stores the reference itself without
 * copying it or checking for null, and getDataInfo returns that same reference.
 */
package com.duowan.mobile.livebasebiz.events;

import com.duowan.mobile.livebasebiz.mobilelive.TapeDataInfo;

/**
 * IMobileLiveClient
 *
 */
public final class IMobileLiveClient_onGetTape_EventArgs {
    private final TapeDataInfo mDataInfo;

    /* constructor */
    public IMobileLiveClient_onGetTape_EventArgs(TapeDataInfo dataInfo) {
        mDataInfo = dataInfo;
    }

    /* getter method */
    public TapeDataInfo getDataInfo() {
        return mDataInfo;
    }

}
