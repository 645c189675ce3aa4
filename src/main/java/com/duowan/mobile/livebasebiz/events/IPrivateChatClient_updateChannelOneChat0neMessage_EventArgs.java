/*
 * Pairs one ChannelOneChat0neMessage with a list of the same type, both final and set once; the
 * getters return the stored references, so the list is shared with whoever built the event rather
 * than copied.
 */
package com.duowan.mobile.livebasebiz.events;

import com.garvato.core.channel.ChannelOneChat0neMessage;

import java.util.List;

/**
 * IPrivateChatClient
 *
 */
public final class IPrivateChatClient_updateChannelOneChat0neMessage_EventArgs {
    private final ChannelOneChat0neMessage mChannelOneChat0neMessage;
    private final List<ChannelOneChat0neMessage> mOneChat0neMessagesList;

    /* constructor */
    public IPrivateChatClient_updateChannelOneChat0neMessage_EventArgs(ChannelOneChat0neMessage message, List<ChannelOneChat0neMessage> oneChat0neMessagesList) {
        // The parameter named message is stored in mChannelOneChat0neMessage, which is the value
        // getChannelOneChat0neMessage returns.
        mChannelOneChat0neMessage = message;
        mOneChat0neMessagesList = oneChat0neMessagesList;
    }

    /* getter method */
    public ChannelOneChat0neMessage getChannelOneChat0neMessage() {
        return mChannelOneChat0neMessage;
    }

    public List<ChannelOneChat0neMessage> getOneChat0neMessagesList() {
        return mOneChat0neMessagesList;
    }

}
