/*
 * Wraps a MicStateInfoEventArgs in a single final field; the constructor stores the reference
 * without copying it, so getMicStateInfo returns the same object the caller passed, including
 * null.
 */
package com.duowan.mobile.livebasebiz.events;

import com.yy.mobile.sdkwrapper.yylive.media.event.MicStateInfoEventArgs;

/**
 * IMediaClient
 *
 */
public final class IMediaClient_onMicStateInfoNotify_EventArgs {
    private final MicStateInfoEventArgs mMicStateInfo;

    /* constructor */
    public IMediaClient_onMicStateInfoNotify_EventArgs(MicStateInfoEventArgs micStateInfo) {
        mMicStateInfo = micStateInfo;
    }

    /* getter method */
    public MicStateInfoEventArgs getMicStateInfo() {
        return mMicStateInfo;
    }

}
