/*
 * Event holding inviter, invitee, topcid, subcid and a long type, plus an errcode kept as a String
 * rather than a number.
 */
package com.duowan.mobile.livebasebiz.events;

public final class ILianMaiClient_onInviteeRespondLianMai_EventArgs  {
    private final long mInviter;
    private final long mInvitee;
    private final long mTopcid;
    private final long mSubcid;
    /**
     * Declared long, unlike the int state and type fields of sibling events.
     */
    private final long mType;
    private final String mErrcode;

    /**
     * Five long parameters come before the String, so the compiler checks only errcode's position;
     * the longs must stay in order.
     */
    public ILianMaiClient_onInviteeRespondLianMai_EventArgs(final long inviter, final long invitee, final long topcid, final long subcid, final long type, final String errcode) {
        this.mInviter = inviter;
        this.mInvitee = invitee;
        this.mTopcid = topcid;
        this.mSubcid = subcid;
        this.mType = type;
        this.mErrcode = errcode;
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

    public long getType() {
        return mType;
    }

    public String getErrcode() {
        return mErrcode;
    }

}
