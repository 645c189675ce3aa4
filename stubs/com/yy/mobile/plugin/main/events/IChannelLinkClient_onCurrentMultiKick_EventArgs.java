// Stand-in for the host's bus event sent when joining kicks another client of the same account.
package com.yy.mobile.plugin.main.events;

import com.garvato.core.basechannel.SessMultiKick;

public final class IChannelLinkClient_onCurrentMultiKick_EventArgs {
    private final SessMultiKick mKick;

    public IChannelLinkClient_onCurrentMultiKick_EventArgs(SessMultiKick kick) {
        mKick = kick;
    }

    public SessMultiKick getKick() {
        return mKick;
    }
}
