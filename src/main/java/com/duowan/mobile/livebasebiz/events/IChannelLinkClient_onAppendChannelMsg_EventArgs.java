/*
 * Event wrapping one ChannelMessage, held in a final field and returned by getMessage; the same
 * reference is passed along, not copied.
 */
package com.duowan.mobile.livebasebiz.events;

import com.garvato.core.channel.ChannelMessage;

public final class IChannelLinkClient_onAppendChannelMsg_EventArgs  {
    private final ChannelMessage mMessage;

    public IChannelLinkClient_onAppendChannelMsg_EventArgs(final ChannelMessage message) {
        this.mMessage = message;
    }

    public ChannelMessage getMessage() {
        return mMessage;
    }

}
