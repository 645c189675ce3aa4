/*
 * Event payload carrying the text to append to the chat input. The text is stored without a null
 * check.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IChatEmotionClient_onAppendTextToInput_EventArgs {
    private final String mMsg;

    public IChatEmotionClient_onAppendTextToInput_EventArgs(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
