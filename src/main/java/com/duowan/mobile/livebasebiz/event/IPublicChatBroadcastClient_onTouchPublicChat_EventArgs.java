/*
 * Empty event object whose type alone is the signal; it holds no data.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPublicChatBroadcastClient_onTouchPublicChat_EventArgs  {

    public IPublicChatBroadcastClient_onTouchPublicChat_EventArgs() {
    }

}
