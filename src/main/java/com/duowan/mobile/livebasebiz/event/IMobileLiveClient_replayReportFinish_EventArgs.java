/*
 * Has no fields; receiving an instance is the whole signal.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 观看回放结束回调
 */
public final class IMobileLiveClient_replayReportFinish_EventArgs {
    public IMobileLiveClient_replayReportFinish_EventArgs() {

    }
}
