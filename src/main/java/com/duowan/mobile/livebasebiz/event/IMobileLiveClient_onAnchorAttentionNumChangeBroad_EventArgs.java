/*
 * Pairs a long uid with an int count. Both are fixed at construction and read back unchanged.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 主播关注人数变更广播。
 */
public final class IMobileLiveClient_onAnchorAttentionNumChangeBroad_EventArgs {
    private final long mUid;
    /**
     * This is an int while the uid is a long, so the count cannot exceed Integer.MAX_VALUE.
     */
    private final int mAttentionCount;

    public IMobileLiveClient_onAnchorAttentionNumChangeBroad_EventArgs(long uid, int attentionCount) {
        mUid = uid;
        mAttentionCount = attentionCount;
    }

    public long getUid() {
        return mUid;
    }

    public int getAttentionCount() {
        return mAttentionCount;
    }
}
