/*
 * Immutable event carrying one page of an audience list query for a channel. The channel is
 * addressed by its top and sub channel ids, and a flag tells whether this page is the last one.
 */
package com.duowan.mobile.basemedia.api.event;

import com.duowan.mobile.basemedia.api.channel.audience.AudienceInfo;
import com.yy.mobile.util.DontProguardMethod;

import java.util.List;

public final class IAudienceClient_onGetAudienceList_EventArgs {

    private final long mTopSid;
    private final long mSubSid;
    /**
     * Stored as given, not copied, so changes the sender makes to the list show through getList.
     */
    private final List<AudienceInfo> mList;
    private final boolean mIsLastPage;

	public IAudienceClient_onGetAudienceList_EventArgs(long topSid, long subSid, List<AudienceInfo> list, boolean isLastPage) {
        mTopSid = topSid;
        mSubSid = subSid;
        mList = list;
        mIsLastPage = isLastPage;
	}

    public long getTopSid() {
        return mTopSid;
    }

    public long getSubSid() {
        return mSubSid;
    }

    public List<AudienceInfo> getList() {
        return mList;
    }

    @DontProguardMethod
    public boolean getIsLastPage() {
        return mIsLastPage;
    }
}
