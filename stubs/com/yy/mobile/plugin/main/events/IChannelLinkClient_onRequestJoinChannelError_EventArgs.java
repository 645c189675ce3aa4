// Stand-in for the host's bus event sent when joining a channel fails.
package com.yy.mobile.plugin.main.events;

import com.garvato.core.CoreError;
import com.garvato.core.channel.ChannelInfo;

public class IChannelLinkClient_onRequestJoinChannelError_EventArgs {
    private final ChannelInfo mChannelInfo;
    private final CoreError mError;

    public IChannelLinkClient_onRequestJoinChannelError_EventArgs(ChannelInfo channelInfo, CoreError error) {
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
