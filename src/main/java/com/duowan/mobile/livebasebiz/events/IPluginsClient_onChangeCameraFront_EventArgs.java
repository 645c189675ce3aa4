/*
 * Wraps a single int state, fixed at construction and returned unchanged by getState, with no
 * range check.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * IPluginsClient
 *
 */
public final class IPluginsClient_onChangeCameraFront_EventArgs {
    private final int mState;

    /* constructor */
    public IPluginsClient_onChangeCameraFront_EventArgs(int state) {
        mState = state;
    }

    /* getter method */
    public int getState() {
        return mState;
    }

}
