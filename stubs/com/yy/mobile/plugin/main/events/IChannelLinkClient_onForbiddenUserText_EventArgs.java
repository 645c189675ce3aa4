// Stand-in for the host's bus event sent when an admin forbids or allows a user's public chat in a channel.
package com.yy.mobile.plugin.main.events;

public final class IChannelLinkClient_onForbiddenUserText_EventArgs {
    private final long mAdmin;
    private final long mUid;
    private final boolean mDisable;
    private final long mTopSid;
    private final long mSubSid;

    public IChannelLinkClient_onForbiddenUserText_EventArgs(long admin, long uid, boolean disable, long topSid, long subSid) {
        mAdmin = admin;
        mUid = uid;
        mDisable = disable;
        mTopSid = topSid;
        mSubSid = subSid;
    }

    public long getAdmin() {
        return mAdmin;
    }

    public long getUid() {
        return mUid;
    }

    public boolean getDisable() {
        return mDisable;
    }

    public long getTopSid() {
        return mTopSid;
    }

    public long getSubSid() {
        return mSubSid;
    }
}
