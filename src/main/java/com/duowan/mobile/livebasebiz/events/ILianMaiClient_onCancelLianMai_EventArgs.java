/*
 * Event naming an inviter and an invitee with topcid and subcid, all longs fixed at construction.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_onCancelLianMai_EventArgs  {
    private final long mInviter;
    private final long mInvitee;
    private final long mTopcid;
    private final long mSubcid;

    /**
     * All four parameters are long, so the compiler cannot catch a swapped order; keep the order
     * inviter, invitee, topcid, subcid.
     */
    public ILianMaiClient_onCancelLianMai_EventArgs(final long inviter, final long invitee, final long topcid, final long subcid) {
        this.mInviter = inviter;
        this.mInvitee = invitee;
        this.mTopcid = topcid;
        this.mSubcid = subcid;
    }

    public long getInviter() {
        return mInviter;
    }

    public long getInvitee() {
        return mInvitee;
    }

    public long getTopcid() {
        return mTopcid;
    }

    public long getSubcid() {
        return mSubcid;
    }

}
