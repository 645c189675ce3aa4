// Stand-in for the host's bus event sent when the channel to join does not exist.
package com.yy.mobile.plugin.main.events;

import com.garvato.core.CoreError;

public final class IChannelLinkClient_onRequestJoinChannelNoChannel_EventArgs {
    private final CoreError mError;

    public IChannelLinkClient_onRequestJoinChannelNoChannel_EventArgs(CoreError error) {
        mError = error;
    }

    public CoreError getError() {
        return mError;
    }
}
