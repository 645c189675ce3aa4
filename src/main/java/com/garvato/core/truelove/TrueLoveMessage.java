/*
 * A chat message type for the public channel that, before normal parsing, posts a copy of itself
 * on the live-room bus as a revenue message with the true-love marquee priority, and then lets
 * parsing go on. Both constructors simply defer to ChannelMessage, and toString prints the
 * inherited fields for logging.
 */
package com.garvato.core.truelove;

import com.duowan.mobile.basemedia.api.LiveRoomRxBus;
import com.duowan.mobile.livebasebiz.event.IPublicChatBroadcastClient_appendRevenueMessage_EventArgs;
import com.duowan.mobile.livebasebiz.event.MarqueePriority;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.channel.IPublicChatConfig;

@DontProguardClass
public class TrueLoveMessage extends ChannelMessage {

    public TrueLoveMessage() {
        super();
    }

    /**
     * Copy constructor; the inherited fields are filled by the ChannelMessage copy constructor.
     */
    public TrueLoveMessage(TrueLoveMessage msg) {
        super(msg);
    }

    @Override
    public String toString() {
        return "TrueLoveMessage{" +
                "nickname='" + nickname + '\'' +
                ", text='" + text + '\'' +
                ", uid=" + uid +
                ", sid=" + sid +
                ", nobleLevel=" + nobleLevel +
                ", channelMessageType=" + channelMessageType +
                ", gifUri=" + gifUri +
                ", avatarUrl = " + avatarUrl +
                ", spannable = " + spannable + '}';
    }

    /**
     * 将消息副本作为营收消息（真爱优先级）广播出去，不拦截后续解析
     */
    @Override
    public boolean onInterceptBeforeParse(IPublicChatConfig config) {
        // The event carries getInstanceCopy() rather than this message object itself.
        LiveRoomRxBus.getInstance().post(new IPublicChatBroadcastClient_appendRevenueMessage_EventArgs(this.getInstanceCopy(), MarqueePriority.TRUE_LOVE));
        // Returning false lets the usual chat parsing and display run for this same message as
        // well.
        return false;
    }
}
