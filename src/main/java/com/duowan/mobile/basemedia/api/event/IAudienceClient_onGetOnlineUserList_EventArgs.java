/*
 * Carries one page of online-audience results: the top and sub channel ids, that page's
 * AudienceInfo list and a last-page flag, all stored in final fields at construction. The list
 * reference is kept and returned as given, so changes made through it are seen by every holder.
 */
package com.duowan.mobile.basemedia.api.event;

import com.duowan.mobile.basemedia.api.channel.audience.AudienceInfo;
import com.yy.mobile.util.DontProguardMethod;

import java.util.List;

public final class IAudienceClient_onGetOnlineUserList_EventArgs {

    private final long mTopSid;
    private final long mSubSid;
    private final List<AudienceInfo> mList;
    private final boolean mIsLastPage;

    public IAudienceClient_onGetOnlineUserList_EventArgs(long mTopSid, long mSubSid, List<AudienceInfo> mList, boolean mIsLastPage) {
        this.mTopSid = mTopSid;
        this.mSubSid = mSubSid;
        this.mList = mList;
        this.mIsLastPage = mIsLastPage;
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
