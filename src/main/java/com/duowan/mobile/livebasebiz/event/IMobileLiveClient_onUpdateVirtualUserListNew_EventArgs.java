/*
 * Carries a virtual user list update: the list of uids, plus an increase count and a total count.
 */
package com.duowan.mobile.livebasebiz.event;

import java.util.List;

public final class IMobileLiveClient_onUpdateVirtualUserListNew_EventArgs {
    private final List<Long> mVirtualUidList;
    private final long mIncreaseCount;
    private final long mTotalCount;
    public IMobileLiveClient_onUpdateVirtualUserListNew_EventArgs(List<Long> _virtual_uid_list, long _increase_count, long _total_count) {
        // The list is stored by reference, so this object sees any later changes the sender makes
        // to it.
        this.mVirtualUidList=_virtual_uid_list;
        this.mIncreaseCount=_increase_count;
        this.mTotalCount=_total_count;
    }

    public  List<Long> getVirtualUidList(){return mVirtualUidList;}
    public  long getIncreaseCount(){return mIncreaseCount;}
    public  long getTotalCount(){return mTotalCount;}
}
