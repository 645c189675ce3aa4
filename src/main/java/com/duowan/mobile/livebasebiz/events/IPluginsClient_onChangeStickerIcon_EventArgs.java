/*
 * Carries one immutable int state; the constructor accepts any int, and getState returns exactly
 * what was passed.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * IPluginsClient
 *
 */
public final class IPluginsClient_onChangeStickerIcon_EventArgs {
    private final int mState;

    /* constructor */
    public IPluginsClient_onChangeStickerIcon_EventArgs(int state) {
        mState = state;
    }

    /* getter method */
    public int getState() {
        return mState;
    }

}
