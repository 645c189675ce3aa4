// Stand-in for the host's bus event sent when another client of the same account kicks this one out.
package com.yy.mobile.plugin.main.events;

public final class IChannelLinkClient_onCurrentMultiKickNotify_EventArgs {
    private final String mReason;

    public IChannelLinkClient_onCurrentMultiKickNotify_EventArgs(String reason) {
        mReason = reason;
    }

    public String getReason() {
        return mReason;
    }
}
