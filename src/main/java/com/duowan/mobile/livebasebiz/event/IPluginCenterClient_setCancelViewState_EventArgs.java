/*
 * Event carrying one int state value; nothing checks its range, so any int reaches receivers.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_setCancelViewState_EventArgs  {
    private final int mState;

    public IPluginCenterClient_setCancelViewState_EventArgs(final int state) {
        this.mState = state;
    }

    public int getState() {
        return mState;
    }

}
