/*
 * Event wrapping the channel's admin list info when admin roles change. The object is passed
 * through as given, with no checks, so it may be null.
 */
package com.duowan.mobile.basemedia.api.event;

import com.garvato.core.channel.ChannelAdminListInfo;

public final class IChannelLinkClient_onChannelAdminRolesChange_EventArgs {

	private final ChannelAdminListInfo mChannelAdminListInfo;

	public IChannelLinkClient_onChannelAdminRolesChange_EventArgs(ChannelAdminListInfo channelAdminListInfo) {
        mChannelAdminListInfo = channelAdminListInfo;
	}

	public ChannelAdminListInfo getChannelAdminListInfo() {
		return mChannelAdminListInfo;
	}
}
