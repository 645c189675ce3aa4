/*
 * Carries no data, so receivers react to the event type alone.
 */
package com.duowan.mobile.livebasebiz.event;

public final class ILiveClient_onPreviewStartSuccess_EventArgs {
    public ILiveClient_onPreviewStartSuccess_EventArgs() {
    }
}
