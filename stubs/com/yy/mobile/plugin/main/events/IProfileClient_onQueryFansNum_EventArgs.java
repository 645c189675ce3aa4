// Stand-in for the host's bus event with an anchor's fans count.
package com.yy.mobile.plugin.main.events;

public final class IProfileClient_onQueryFansNum_EventArgs {
    private final long mAnchorUid;
    private final int mCount;

    public IProfileClient_onQueryFansNum_EventArgs(long anchorUid, int count) {
        mAnchorUid = anchorUid;
        mCount = count;
    }

    public long getAnchorUid() {
        return mAnchorUid;
    }

    public int getCount() {
        return mCount;
    }
}
