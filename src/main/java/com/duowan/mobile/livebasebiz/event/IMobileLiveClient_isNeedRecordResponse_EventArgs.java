/*
 * Event payload holding one boolean. It is set at construction and returned unchanged through
 * getIsNeed.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_isNeedRecordResponse_EventArgs {
    private final boolean mIsNeed;

    public IMobileLiveClient_isNeedRecordResponse_EventArgs(boolean isNeed) {
        mIsNeed = isNeed;
    }

    public boolean getIsNeed() {
        return mIsNeed;
    }
}
