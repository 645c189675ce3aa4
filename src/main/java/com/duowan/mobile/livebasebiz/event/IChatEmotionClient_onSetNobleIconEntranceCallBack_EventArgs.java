/*
 * Carries no data, so receivers react to the event type alone.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IChatEmotionClient_onSetNobleIconEntranceCallBack_EventArgs {
    public IChatEmotionClient_onSetNobleIconEntranceCallBack_EventArgs() {
    }
}
