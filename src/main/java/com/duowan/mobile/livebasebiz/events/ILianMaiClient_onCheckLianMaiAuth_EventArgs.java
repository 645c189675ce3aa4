/*
 * Event with a long result, uid, tcid and scid, each stored once and read through a getter.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_onCheckLianMaiAuth_EventArgs  {
    private final long mResult;
    private final long mUid;
    private final long mTcid;
    private final long mScid;

    /**
     * All four arguments are long, in the order result, uid, tcid, scid; a swap would compile
     * silently.
     */
    public ILianMaiClient_onCheckLianMaiAuth_EventArgs(final long result, final long uid, final long tcid, final long scid) {
        this.mResult = result;
        this.mUid = uid;
        this.mTcid = tcid;
        this.mScid = scid;
    }

    public long getResult() {
        return mResult;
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
