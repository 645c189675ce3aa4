/*
 * Event payload holding one int result. It is fixed at construction and returned as passed.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onAnchorStartPredict_EventArgs {
    private final int mResult;

    public IMobileLiveClient_onAnchorStartPredict_EventArgs(int result) {
        mResult = result;
    }

    public int getResult() {
        return mResult;
    }
}
