// Stand-in for the host's bus event with the result of unfollowing an anchor.
package com.yy.mobile.plugin.main.events;

public final class ISubscribeClient_onUnSubscribeResult_EventArgs {
    private final long mAnchorUid;
    private final boolean mSuccess;

    public ISubscribeClient_onUnSubscribeResult_EventArgs(long anchorUid, boolean success) {
        mAnchorUid = anchorUid;
        mSuccess = success;
    }
}
