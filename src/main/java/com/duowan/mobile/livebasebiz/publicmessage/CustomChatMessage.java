/*
 * A ChannelMessage subclass whose only change is how its text view looks: it sets padding and the
 * gift message background. Both constructors pass straight to ChannelMessage.
 */
package com.duowan.mobile.livebasebiz.publicmessage;

import android.content.Context;
import android.widget.TextView;

import com.duowan.mobile.livebasebiz.R;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.core.channel.ChannelMessage;

/**
 * @description 礼物消息
 */
public class CustomChatMessage extends ChannelMessage {

    public CustomChatMessage() {
        super();
    }

    public CustomChatMessage(CustomChatMessage message) {
        super(message);
    }

    @Override
    public void decorateMsgBgStyle(Context context, TextView msgTv) {
        // Padding is 6dp left and right and 2dp top and bottom, each converted to pixels; the int
        // casts drop any fractional pixel.
        msgTv.setPadding((int) ResolutionUtils.convertDpToPixel(6, context), (int) ResolutionUtils.convertDpToPixel(2,
                context), (int) ResolutionUtils.convertDpToPixel(6, context), (int) ResolutionUtils.convertDpToPixel(2, context));

        msgTv.setBackgroundResource(R.drawable.public_chat_gift_message_bg);
    }
}
