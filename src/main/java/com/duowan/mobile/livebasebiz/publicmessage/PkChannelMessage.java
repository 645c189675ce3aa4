/*
 * A ChannelMessage subclass that only swaps the background drawable for the PK message style.
 * Unlike CustomChatMessage, it leaves the text view's padding unchanged.
 */
package com.duowan.mobile.livebasebiz.publicmessage;

import android.content.Context;
import android.widget.TextView;

import com.duowan.mobile.livebasebiz.R;
import com.garvato.core.channel.ChannelMessage;

public class PkChannelMessage extends ChannelMessage {

    public PkChannelMessage() {
        super();
    }

    public PkChannelMessage(PkChannelMessage message) {
        super(message);
    }

    @Override
    public void decorateMsgBgStyle(Context context, TextView msgTv) {
        msgTv.setBackgroundResource(R.drawable.public_chat_channelpk_message_bg);
    }
}
