/*
 * Holds a List<Long> of uids by reference; the list is neither copied nor wrapped, so the getter
 * returns the same list the sender passed, which may still be mutable.
 */
package com.duowan.mobile.livebasebiz.events;

import java.util.List;

/**
 * IOrderClient
 *
 */
public final class IOrderClient_onVipListChange_EventArgs {
    private final List<Long> mUids;

    /* constructor */
    public IOrderClient_onVipListChange_EventArgs(List<Long> uids) {
        mUids = uids;
    }

    /* getter method */
    public List<Long> getUids() {
        return mUids;
    }

}
