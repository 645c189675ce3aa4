/*
 * Join-failure event that reuses the parent's channel info and error fields unchanged. Being a
 * separate subclass lets handlers match this case by its type.
 */
package com.duowan.mobile.basemedia.api.event;

import com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelError_EventArgs;
import com.garvato.core.CoreError;
import com.garvato.core.channel.ChannelInfo;

public final class IChannelLinkClient_onJoinChannelErrorDuetoWhiteList_EventArgs
		extends IChannelLinkClient_onRequestJoinChannelError_EventArgs {

	public IChannelLinkClient_onJoinChannelErrorDuetoWhiteList_EventArgs(ChannelInfo info, CoreError error) {
        super(info, error);
	}
}
