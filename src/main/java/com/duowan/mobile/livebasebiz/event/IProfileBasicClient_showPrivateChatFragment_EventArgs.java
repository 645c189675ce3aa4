/*
 * Event carrying one uid as a long, set at construction and exposed read-only through getUid.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IProfileBasicClient_showPrivateChatFragment_EventArgs  {
    private final long mUid;

    public IProfileBasicClient_showPrivateChatFragment_EventArgs(final long uid) {
        this.mUid = uid;
    }

    public long getUid() {
        return mUid;
    }

}
