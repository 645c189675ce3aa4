/*
 * Holds one final boolean, isOpen, captured at construction and returned as is; every instance
 * must be given an explicit value.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * IMediaClient
 *
 */
public final class IMediaClient_onBeautyParamSwitch_EventArgs {
    private final boolean mIsOpen;

    /* constructor */
    public IMediaClient_onBeautyParamSwitch_EventArgs(boolean isOpen) {
        mIsOpen = isOpen;
    }

    /* getter method */
    public boolean getIsOpen() {
        return mIsOpen;
    }

}
