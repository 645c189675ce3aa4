/*
 * Holds one final int state from the constructor; getState returns it as is and accepts any int
 * value.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * IPluginsClient
 *
 */
public final class IPluginsClient_onChangeDanMu_EventArgs {
    private final int mState;

    /* constructor */
    public IPluginsClient_onChangeDanMu_EventArgs(int state) {
        mState = state;
    }

    /* getter method */
    public int getState() {
        return mState;
    }

}
