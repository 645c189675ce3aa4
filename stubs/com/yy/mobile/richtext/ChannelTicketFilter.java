// Stand-in for the host's channel-ticket filter: a channel ticket is a link "yy://channel-[sid=TOP]" or "yy://channel-[sid=TOP&subid=SUB]".
package com.yy.mobile.richtext;

import java.util.regex.Pattern;

public class ChannelTicketFilter implements RichTextFilter {

    private static final Pattern TICKET = Pattern.compile("yy://channel-\\[sid=\\d+(&subid=\\d+)?]");

    public static boolean isChannelTicketMessage(String msg) {
        return msg != null && TICKET.matcher(msg).find();
    }
}
