/*
 * A notice-type message with no fields of its own. Its copy constructor uses the base reference
 * copy, and toString prints a shorter set of fields.
 */
package com.garvato.core.channel;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class NoticeMessage extends ChannelMessage {
    public NoticeMessage(){}

    public NoticeMessage(NoticeMessage msg) {
        super(msg);
    }

    @Override
    public String toString() {
        return "NoticeMessage{" +
                "nickname='" + nickname + '\'' +
                ", text='" + text + '\'' +
                ", uid=" + uid +
                ", sid=" + sid +
                ", nobleLevel=" + nobleLevel +
                ", channel_message_type=" + channelMessageType +
                ", gifUri=" + gifUri +
                ", avatarUrl = " + avatarUrl +
                ", spannable = " + spannable + '}';

    }
}
