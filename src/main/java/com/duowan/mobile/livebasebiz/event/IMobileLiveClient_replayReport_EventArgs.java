/*
 * Has no payload, so handlers learn only that the event fired.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 观看回放开始回调
 */
public final class IMobileLiveClient_replayReport_EventArgs {
    public IMobileLiveClient_replayReport_EventArgs() {

    }
}
