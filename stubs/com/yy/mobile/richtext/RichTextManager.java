// Stand-in for the host's rich-text manager: only its Feature type is named (IChatEmotionCore).
package com.yy.mobile.richtext;

public class RichTextManager {

    /** A rich-text feature that the chat input can add; the plug-in names none. */
    public enum Feature {
    }
}
