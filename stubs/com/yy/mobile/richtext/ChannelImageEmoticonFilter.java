// Stand-in for the host's image-emoticon filter: an image emoticon is written "[img:NAME]" in the text.
package com.yy.mobile.richtext;

import java.util.regex.Pattern;

public class ChannelImageEmoticonFilter implements RichTextFilter {

    private static final Pattern EMOTICON = Pattern.compile("\\[img:[^\\[\\]]+]");

    public static boolean isEmojiMessage(String msg) {
        return msg != null && EMOTICON.matcher(msg).find();
    }
}
