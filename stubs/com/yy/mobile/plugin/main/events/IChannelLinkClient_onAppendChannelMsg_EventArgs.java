// Stand-in for the host's bus event with a message appended to the current channel's public chat.
package com.yy.mobile.plugin.main.events;

import com.garvato.core.channel.ChannelMessage;

public final class IChannelLinkClient_onAppendChannelMsg_EventArgs {
    private final ChannelMessage mMessage;

    public IChannelLinkClient_onAppendChannelMsg_EventArgs(ChannelMessage message) {
        mMessage = message;
    }

    public ChannelMessage getMessage() {
        return mMessage;
    }
}
