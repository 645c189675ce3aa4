/*
 * Event with an int state plus uid, tcid and scid longs, all fixed at construction.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs  {
    private final int mState;
    private final long mUid;
    private final long mTcid;
    private final long mScid;

    /**
     * State comes first and is the only int; the three long arguments after it can be swapped
     * without a compile error.
     */
    public ILianMaiClient_onInviteeLianMaiStateChanged_EventArgs(final int state, final long uid, final long tcid, final long scid) {
        this.mState = state;
        this.mUid = uid;
        this.mTcid = tcid;
        this.mScid = scid;
    }

    public int getState() {
        return mState;
    }

    public long getUid() {
        return mUid;
    }

    public long getTcid() {
        return mTcid;
    }

    public long getScid() {
        return mScid;
    }

}
