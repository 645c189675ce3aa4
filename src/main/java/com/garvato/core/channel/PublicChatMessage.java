/*
 * A chat message with three extra fields. Its copy constructor copies only base fields, so those
 * three keep their defaults.
 */
package com.garvato.core.channel;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class PublicChatMessage extends ChannelMessage {
    public PublicChatMessage() {}

    public PublicChatMessage(PublicChatMessage msg) {
        super(msg);
    }

    public boolean isNobleShoutMsg = false;
    public String chatRoomLevel = "";
    public int chatRoomRoleType = -1;
}
