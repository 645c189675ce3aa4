// Stand-in for the host's bus event with a public chat text received in the current channel.
package com.yy.mobile.plugin.main.events;

import com.garvato.core.basechannel.SessOnText;

public final class IChannelLinkClient_updateCurrentChannelMessage_EventArgs {
    private final SessOnText mEtSessOnText;

    public IChannelLinkClient_updateCurrentChannelMessage_EventArgs(SessOnText etSessOnText) {
        mEtSessOnText = etSessOnText;
    }

    public SessOnText getEtSessOnText() {
        return mEtSessOnText;
    }
}
