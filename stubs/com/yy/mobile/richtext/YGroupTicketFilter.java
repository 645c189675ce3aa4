// Stand-in for the host's group-ticket filter: a group ticket is a link "yy://group-[gid=GROUP]".
package com.yy.mobile.richtext;

import java.util.regex.Pattern;

public class YGroupTicketFilter implements RichTextFilter {

    private static final Pattern TICKET = Pattern.compile("yy://group-\\[gid=\\d+]");

    public static boolean isYGroupTicketMessage(String msg) {
        return msg != null && TICKET.matcher(msg).find();
    }
}
