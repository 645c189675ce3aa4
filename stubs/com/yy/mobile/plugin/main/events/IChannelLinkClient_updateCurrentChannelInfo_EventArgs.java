// Stand-in for the host's bus event with the current channel's updated info.
package com.yy.mobile.plugin.main.events;

import com.garvato.core.channel.ChannelInfo;

public final class IChannelLinkClient_updateCurrentChannelInfo_EventArgs {
    private final ChannelInfo mChannelInfo;

    public IChannelLinkClient_updateCurrentChannelInfo_EventArgs(ChannelInfo channelInfo) {
        mChannelInfo = channelInfo;
    }

    public ChannelInfo getChannelInfo() {
        return mChannelInfo;
    }
}
