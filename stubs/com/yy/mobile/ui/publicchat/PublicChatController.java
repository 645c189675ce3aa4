// Stand-in for the host's public-chat controller: feeds the channel's messages into its model and the model's texts to the chat view.
package com.yy.mobile.ui.publicchat;

import android.app.Activity;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.text.SpannableStringBuilder;

import com.duowan.mobile.livebasebiz.events.IChannelLinkClient_onAppendChannelMsg_EventArgs;
import com.garvato.core.channel.ChannelMessage;
import com.yy.mobile.RxBus;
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

    /** From here on the channel's messages go into the model, until the activity is destroyed. */
    public void init(Activity activity) {
        this.activity = activity;
        final io.reactivex.disposables.Disposable messages = RxBus.getDefault().register(IChannelLinkClient_onAppendChannelMsg_EventArgs.class, true)
                .subscribe(event -> onChannelMessage(event.getMessage()));
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((GenericLifecycleObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    messages.dispose();
                }
            });
        }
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
