// Stand-in for the host's public-chat parser: turns a channel message into the text shown in the chat.
package com.yy.mobile.ui.publicchat.model.parser;

import android.text.SpannableStringBuilder;

import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.channel.NoticeMessage;

public class PublicChatBaseParser {
    /** A notice's own text; other messages: the sender's nick and the message's text. */
    public SpannableStringBuilder parse(ChannelMessage message) {
        if (message instanceof NoticeMessage && message.spannable != null) {
            return new SpannableStringBuilder(message.spannable);
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (message.nickname != null) {
            text.append(message.nickname).append(": ");
        }
        if (message.text != null) {
            text.append(message.text);
        }
        return text;
    }
}
