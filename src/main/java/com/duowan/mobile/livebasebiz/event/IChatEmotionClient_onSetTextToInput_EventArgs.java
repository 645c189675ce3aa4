/*
 * Carries the text for a set-text event. It has the same shape as the append event and differs
 * only in type.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IChatEmotionClient_onSetTextToInput_EventArgs {
    private final String mMsg;

    public IChatEmotionClient_onSetTextToInput_EventArgs(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
