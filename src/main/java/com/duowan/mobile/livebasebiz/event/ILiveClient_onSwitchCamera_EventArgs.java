/*
 * Event payload holding one camera flag. It is fixed at construction and returned through
 * getIsFront.
 */
package com.duowan.mobile.livebasebiz.event;

public final class ILiveClient_onSwitchCamera_EventArgs {
    private final boolean mIsFront;

    public ILiveClient_onSwitchCamera_EventArgs(boolean isFront) {
        mIsFront = isFront;
    }

    public boolean getIsFront() {
        return mIsFront;
    }
}
