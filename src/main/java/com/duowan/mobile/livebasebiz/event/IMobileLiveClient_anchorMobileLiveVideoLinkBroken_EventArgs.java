/*
 * Carries no data, so receivers react to the event type alone.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_anchorMobileLiveVideoLinkBroken_EventArgs {
    public IMobileLiveClient_anchorMobileLiveVideoLinkBroken_EventArgs() {
    }
}
