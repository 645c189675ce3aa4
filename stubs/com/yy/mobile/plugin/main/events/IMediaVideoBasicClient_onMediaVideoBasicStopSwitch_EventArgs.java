// Stand-in for the host's bus event sent when video is switched on or off (audio only).
package com.yy.mobile.plugin.main.events;

public final class IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs {
    public final boolean isVideoEnable;

    public IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs(boolean isVideoEnable) {
        this.isVideoEnable = isVideoEnable;
    }
}
