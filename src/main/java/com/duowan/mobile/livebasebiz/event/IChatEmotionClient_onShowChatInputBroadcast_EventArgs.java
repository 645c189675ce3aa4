/*
 * Chat-input broadcast payload with two flags, both fixed at construction.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IChatEmotionClient_onShowChatInputBroadcast_EventArgs {
    private final boolean mShowChatInput;
    private final boolean mShowEmotion;

    /**
     * The one-argument form sets showEmotion to false. For example, new ...(true) gives
     * getShowChatInput true and getShowEmotion false.
     */
    public IChatEmotionClient_onShowChatInputBroadcast_EventArgs(boolean showChatInput) {
        mShowChatInput = showChatInput;
        mShowEmotion = false;
    }

    public IChatEmotionClient_onShowChatInputBroadcast_EventArgs(boolean showChatInput, boolean showEmotion){
        mShowChatInput = showChatInput;
        mShowEmotion = showEmotion;
    }

    public boolean getShowChatInput() {
        return mShowChatInput;
    }

    public boolean getShowEmotion(){
        return mShowEmotion;
    }
}
