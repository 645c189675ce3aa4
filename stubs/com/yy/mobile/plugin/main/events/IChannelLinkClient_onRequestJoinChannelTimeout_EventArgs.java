// Stand-in for the host's bus event sent when joining a channel times out.
package com.yy.mobile.plugin.main.events;

import com.garvato.core.CoreError;
import com.garvato.core.channel.ChannelInfo;

public final class IChannelLinkClient_onRequestJoinChannelTimeout_EventArgs {
    private final ChannelInfo mChannelInfo;
    private final CoreError mError;

    public IChannelLinkClient_onRequestJoinChannelTimeout_EventArgs(ChannelInfo channelInfo, CoreError error) {
        mChannelInfo = channelInfo;
        mError = error;
    }

    public ChannelInfo getChannelInfo() {
        return mChannelInfo;
    }

    public CoreError getError() {
        return mError;
    }
}
