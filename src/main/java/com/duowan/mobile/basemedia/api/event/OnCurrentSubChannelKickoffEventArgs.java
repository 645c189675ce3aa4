/*
 * Event wrapping a session kickoff record for the current sub channel, kept by reference as
 * passed.
 */
package com.duowan.mobile.basemedia.api.event;

import com.duowan.mobile.basemedia.api.channel.basechannel.SessKickoff;

public class OnCurrentSubChannelKickoffEventArgs {

    private final SessKickoff mEt;

	public OnCurrentSubChannelKickoffEventArgs(SessKickoff et) {
        mEt = et;
	}

    public SessKickoff getEt() {
        return mEt;
    }
}
