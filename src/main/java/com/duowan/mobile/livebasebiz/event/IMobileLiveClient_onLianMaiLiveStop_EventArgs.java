/*
 * Has no fields, so receivers can react only to its type.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onLianMaiLiveStop_EventArgs {
    public IMobileLiveClient_onLianMaiLiveStop_EventArgs() {

    }
}
