/*
 * Exposes its four values as public final fields with no getters: an int reason, a SparseArray of
 * byte arrays, one ChannelOneChat0neMessage and a list of them. References are stored as passed,
 * so the SparseArray, its byte arrays and the list stay shared with the caller.
 */
package com.duowan.mobile.livebasebiz.events;

import android.util.SparseArray;

import com.garvato.core.channel.ChannelOneChat0neMessage;

import java.util.List;

/**
 * IPrivateChatClient
 */
public final class IPrivateChatClient_onChatSendChannelOneChat0neMessageFeedbackTips_EventArgs {
    public final int mReason;
    public final SparseArray<byte[]> mProps;
    public final ChannelOneChat0neMessage mChannelOneChat0neMessage;
    public final List<ChannelOneChat0neMessage> mOneChat0neMessagesList;

    /* constructor */
    public IPrivateChatClient_onChatSendChannelOneChat0neMessageFeedbackTips_EventArgs(int reason, SparseArray<byte[]> props, ChannelOneChat0neMessage message, List<ChannelOneChat0neMessage> oneChat0neMessagesList) {
        mReason = reason;
        mProps = props;
        mChannelOneChat0neMessage = message;
        mOneChat0neMessagesList = oneChat0neMessagesList;
    }

}
