// Stand-in for the host's model of one medal kind in the public chat: how the medal changes a message's text.
package com.yy.mobile.ui.publicchat.model.medal;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.medal.MedalBaseEntry;

public class PublicChatMedalModel {
    /** The text with the medal shown; the plain model leaves it as it is. */
    public SpannableStringBuilder getSpannable(ChannelMessage message, Spannable spannable, MedalBaseEntry entity) {
        return new SpannableStringBuilder(spannable);
    }
}
