/*
 * Result event for a request for current channel info, pairing the returned list with an error
 * object.
 */
package com.duowan.mobile.basemedia.api.event;

import com.garvato.core.CoreError;
import com.garvato.core.channel.ChannelInfo;

import java.util.List;

public final class IChannelLinkClient_onRequestCurrentChannelInfoList_EventArgs {

	/**
	 * Both fields are stored as passed, and nothing in this class requires that the list be
	 * non-null when the error is null.
	 */
	private final List<ChannelInfo> mInfoList;
	private final CoreError mError;

	public IChannelLinkClient_onRequestCurrentChannelInfoList_EventArgs(List<ChannelInfo> infoList, CoreError error) {
        mInfoList = infoList;
        mError = error;
	}

	public List<ChannelInfo> getInfoList() {
		return mInfoList;
	}

	public CoreError getError() {
		return mError;
	}
}
