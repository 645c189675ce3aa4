/*
 * A subscribe-type message whose override of onInterceptBeforeParse lets the config suppress
 * follow notices before parsing.
 */
package com.garvato.core.channel;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class SubscribeMessage extends ChannelMessage {
    public SubscribeMessage() {}

    public SubscribeMessage(SubscribeMessage msg) {
        super(msg);
    }

    @Override
    public String toString() {
        return "SubscribeMessage{" +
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
     * Returns true only when mobile live is logged in, follow messages are hidden, and this
     * message is of SUBSCRIBE type. config must be non-null.
     */
    @Override
    public boolean onInterceptBeforeParse(IPublicChatConfig config) {
        return config.loginMobileLive()
                && !config.isShowFollowMsg()
                && channelMessageType == ChannelMsgType.SUBSCRIBE_MESSAGE_TYPE;
    }
}
