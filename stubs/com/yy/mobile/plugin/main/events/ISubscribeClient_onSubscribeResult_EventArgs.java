// Stand-in for the host's bus event with the result of following an anchor.
package com.yy.mobile.plugin.main.events;

public final class ISubscribeClient_onSubscribeResult_EventArgs {
    private final long mAnchorUid;
    private final boolean mSuccess;
    private final String mMessage;

    public ISubscribeClient_onSubscribeResult_EventArgs(long anchorUid, boolean success, String message) {
        mAnchorUid = anchorUid;
        mSuccess = success;
        mMessage = message;
    }
}
