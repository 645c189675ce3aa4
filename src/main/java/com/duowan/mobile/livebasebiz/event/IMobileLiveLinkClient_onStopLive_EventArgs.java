/*
 * Carries nothing beyond its type, which is the whole message.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 停止直播
 */
public final class IMobileLiveLinkClient_onStopLive_EventArgs {
    public IMobileLiveLinkClient_onStopLive_EventArgs() {

    }
}
