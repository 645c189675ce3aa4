// Stand-in for the host's public-chat controller: feeds the channel's messages into its model and the model's texts to the chat view.
package com.yy.mobile.ui.publicchat;

import android.app.Activity;
import android.text.SpannableStringBuilder;

import com.garvato.core.channel.ChannelMessage;
import com.yy.mobile.ui.publicchat.model.PublicChatBaseModel;

public class PublicChatController {

    /** The chat view: gets each text to show. */
    public interface PublicChatViewListener {
        void onShowMessage(SpannableStringBuilder message);
    }

    private final PublicChatBaseModel model;
    private Activity activity;

    public PublicChatController(PublicChatBaseModel model) {
        this.model = model;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setPublicChatViewListener(final PublicChatViewListener listener) {
        model.setListener(listener == null ? null : new PublicChatBaseModel.Listener() {
            @Override
            public void onMessage(SpannableStringBuilder message) {
                listener.onShowMessage(message);
            }
        });
    }

    /** A message of the channel for the chat. */
    public void onChannelMessage(ChannelMessage message) {
        model.addMessage(message);
    }
}
