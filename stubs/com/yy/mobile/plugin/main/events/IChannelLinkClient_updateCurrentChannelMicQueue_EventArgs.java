// Stand-in for the host's bus event sent when the mic queue changes, with the uid now on top.
package com.yy.mobile.plugin.main.events;

public final class IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs {
    private final long mNewTopUid;

    public IChannelLinkClient_updateCurrentChannelMicQueue_EventArgs(long newTopUid) {
        mNewTopUid = newTopUid;
    }

    public long getNewTopUid() {
        return mNewTopUid;
    }
}
