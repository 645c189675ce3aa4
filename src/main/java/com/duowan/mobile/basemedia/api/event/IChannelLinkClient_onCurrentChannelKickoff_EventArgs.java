/*
 * Event passing the session kickoff record for the current channel straight through to
 * subscribers. It holds the reference it is given and does no null check.
 */
package com.duowan.mobile.basemedia.api.event;

import com.duowan.mobile.basemedia.api.channel.basechannel.SessKickoff;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public final class IChannelLinkClient_onCurrentChannelKickoff_EventArgs {

    private final SessKickoff mEt;

	public IChannelLinkClient_onCurrentChannelKickoff_EventArgs(SessKickoff et) {
        mEt = et;
	}

    public SessKickoff getEt() {
        return mEt;
    }
}
