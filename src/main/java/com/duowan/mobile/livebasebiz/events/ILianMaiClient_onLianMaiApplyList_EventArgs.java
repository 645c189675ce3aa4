/*
 * Event holding a long result and an ArrayList of LianMaiApplyInfo entries.
 */
package com.duowan.mobile.livebasebiz.events;

import com.duowan.mobile.livebasebiz.lianmai.LianMaiApplyInfo;

import java.util.ArrayList;

public final class ILianMaiClient_onLianMaiApplyList_EventArgs  {
    private final long mResult;
    /**
     * The list is shared, not copied: getAudienceList returns the sender's ArrayList, so adding or
     * removing entries changes it for every holder.
     */
    private final ArrayList<LianMaiApplyInfo> mAudienceList;

    public ILianMaiClient_onLianMaiApplyList_EventArgs(final long result, final ArrayList<LianMaiApplyInfo> audienceList) {
        this.mResult = result;
        this.mAudienceList = audienceList;
    }

    public long getResult() {
        return mResult;
    }

    public ArrayList<LianMaiApplyInfo> getAudienceList() {
        return mAudienceList;
    }

}
