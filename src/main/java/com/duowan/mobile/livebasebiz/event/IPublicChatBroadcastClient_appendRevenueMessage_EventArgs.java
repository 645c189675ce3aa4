/*
 * Event bundling a channel message with a MarqueePriority. Both fields are public final and set
 * once, and the constructor accepts null for either.
 */
package com.duowan.mobile.livebasebiz.event;

import com.garvato.core.channel.ChannelMessage;

public final class IPublicChatBroadcastClient_appendRevenueMessage_EventArgs  {
    public final ChannelMessage mMsg;
    public final MarqueePriority mPriority;

    public IPublicChatBroadcastClient_appendRevenueMessage_EventArgs(final ChannelMessage msg, final MarqueePriority priority) {
        this.mMsg = msg;
        this.mPriority = priority;
    }

}
