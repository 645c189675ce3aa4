/*
 * Event reporting that another user was kicked from the current channel. It holds the kickoff info
 * object exactly as passed in, with no copy and no null check.
 */
package com.duowan.mobile.basemedia.api.event;

import com.garvato.core.channel.OtherUserCurrentChannelKickoffInfo;

public final class IChannelLinkClient_onOtherUserCurrentChannelKickoff_EventArgs {

    private final OtherUserCurrentChannelKickoffInfo mChannelKickoffInfo;

	public IChannelLinkClient_onOtherUserCurrentChannelKickoff_EventArgs(OtherUserCurrentChannelKickoffInfo channelKickoffInfo) {
        mChannelKickoffInfo = channelKickoffInfo;
	}

	public OtherUserCurrentChannelKickoffInfo getChannelKickoffInfo() {
		return mChannelKickoffInfo;
	}
}
