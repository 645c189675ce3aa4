/*
 * Event carrying one success flag, set once at construction and exposed through getSuccess.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_onLianMaiMicTuorenResult_EventArgs  {
    private final boolean mSuccess;

    public ILianMaiClient_onLianMaiMicTuorenResult_EventArgs(final boolean success) {
        this.mSuccess = success;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

}
