/*
 * No fields; instances only signal that this event happened.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 开始直播
 */
public final class IMobileLiveLinkClient_onStartLive_EventArgs {
    public IMobileLiveLinkClient_onStartLive_EventArgs() {

    }
}
