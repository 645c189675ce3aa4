/*
 * Pairs an info string with a superAddition flag, both final and set only by the constructor; the
 * string is stored as given, so a null or empty value passes through unchecked.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * IMediaClient
 *
 */
public final class IMediaClient_addChannelMediaAnchorInfoExt_EventArgs {
    private final String mInfo;
    private final boolean mSuperAddition;

    /* constructor */
    public IMediaClient_addChannelMediaAnchorInfoExt_EventArgs(String info, boolean superAddition) {
        mInfo = info;
        mSuperAddition = superAddition;
    }

    /* getter method */
    public String getInfo() {
        return mInfo;
    }

    public boolean getSuperAddition() {
        return mSuperAddition;
    }

}
