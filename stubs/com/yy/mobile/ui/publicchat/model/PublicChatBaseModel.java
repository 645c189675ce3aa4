// Stand-in for the host's public-chat model: the parsed messages of the chat, told to its listener as they come.
package com.yy.mobile.ui.publicchat.model;

import android.text.SpannableStringBuilder;

import com.garvato.core.channel.ChannelMessage;
import com.yy.mobile.ui.publicchat.model.parser.PublicChatBaseParser;

import java.util.ArrayList;
import java.util.List;

public abstract class PublicChatBaseModel {

    public enum ModelType {
        LIVE,
        REPLAY
    }

    /** Gets each message once the model has parsed it. */
    public interface Listener {
        void onMessage(SpannableStringBuilder message);
    }

    private final List<SpannableStringBuilder> messages = new ArrayList<>();
    private PublicChatBaseParser parser;
    private Listener listener;

    protected PublicChatBaseParser onCreateParser() {
        return new PublicChatBaseParser();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<SpannableStringBuilder> getMessages() {
        return messages;
    }

    public void addMessage(ChannelMessage message) {
        if (parser == null) {
            parser = onCreateParser();
        }
        SpannableStringBuilder text = parser.parse(message);
        messages.add(text);
        if (listener != null) {
            listener.onMessage(text);
        }
    }
}
