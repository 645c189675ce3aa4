/*
 * Event payload holding one boolean. It is set at construction and returned unchanged by
 * getChatInputSwitch.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IChatEmotionClient_onChatInputSwitch_EventArgs {
    private final boolean mChatInputSwitch;

    public IChatEmotionClient_onChatInputSwitch_EventArgs(boolean chatInputSwitch) {
        mChatInputSwitch = chatInputSwitch;
    }

    public boolean getChatInputSwitch() {
        return mChatInputSwitch;
    }
}
