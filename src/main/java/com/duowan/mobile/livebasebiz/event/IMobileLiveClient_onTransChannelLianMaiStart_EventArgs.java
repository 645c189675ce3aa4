/*
 * Has no payload, so only the type tells handlers what happened.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onTransChannelLianMaiStart_EventArgs {
    public IMobileLiveClient_onTransChannelLianMaiStart_EventArgs() {

    }
}
