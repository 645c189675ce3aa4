/*
 * Stores a single int state once in the constructor and exposes it through getState without
 * validating it.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * IPluginsClient
 *
 */
public final class IPluginsClient_onChangeOrientation_EventArgs {
    private final int mState;

    /* constructor */
    public IPluginsClient_onChangeOrientation_EventArgs(int state) {
        mState = state;
    }

    /* getter method */
    public int getState() {
        return mState;
    }

}
