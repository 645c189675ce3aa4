/*
 * Event payload holding one boolean. It is set at construction and returned unchanged by
 * getChatPluginSwitch.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IChatEmotionClient_onChatPluginSwitch_EventArgs {
    private final boolean mChatPluginSwitch;

    public IChatEmotionClient_onChatPluginSwitch_EventArgs(boolean chatPluginSwitch) {
        mChatPluginSwitch = chatPluginSwitch;
    }

    public boolean getChatPluginSwitch() {
        return mChatPluginSwitch;
    }
}
