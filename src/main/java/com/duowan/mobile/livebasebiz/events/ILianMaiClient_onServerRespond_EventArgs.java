/*
 * Immutable carrier for a server response: an int type, inviter and invitee ids, and a topcid and
 * subcid pair, all set once in the constructor and read back unchanged through getters;
 * linkMicToken is the one field left public and writable.
 */
package com.duowan.mobile.livebasebiz.events;

/**
 * ILianMaiClient
 *
 */
public final class ILianMaiClient_onServerRespond_EventArgs {
    private final int mType;
    private final long mInviter;
    private final long mInvitee;
    private final long mTopcid;
    private final long mSubcid;

    /* constructor */
    public ILianMaiClient_onServerRespond_EventArgs(int type, long inviter, long invitee, long topcid, long subcid) {
        mType = type;
        mInviter = inviter;
        mInvitee = invitee;
        mTopcid = topcid;
        mSubcid = subcid;
    }

    /* getter method */
    public int getType() {
        return mType;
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

    /**
     * The constructor does not set this field, so it stays null until a holder assigns it
     * directly.
     */
    public String linkMicToken;

}
