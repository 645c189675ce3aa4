/*
 * Event naming an inviter and invitee with topcid and subcid, the same four long fields, in the
 * same order, as the cancel event in this package.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_onInviteLianMai_EventArgs  {
    private final long mInviter;
    private final long mInvitee;
    private final long mTopcid;
    private final long mSubcid;

    /**
     * Constructor order is inviter, invitee, topcid, subcid; all are long, so a swap would still
     * compile.
     */
    public ILianMaiClient_onInviteLianMai_EventArgs(final long inviter, final long invitee, final long topcid, final long subcid) {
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
