/*
 * Pairs an int searchResultCode with one ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo, both
 * final and returned unchanged. Nothing links the two or checks anchorInfo for null, so callers
 * must test the reference themselves.
 */
package com.duowan.mobile.livebasebiz.events;

import com.duowan.mobile.livebasebiz.transchannellianmai.ITransChannelLianMaiProtocol;

/**
 * ITransChannelLianMaiClient
 *
 */
public final class ITransChannelLianMaiClient_onSearchTransLianMaiAnchor_EventArgs {
	private final int mSearchResultCode;
	private final ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo mAnchorInfo;

	/* constructor */
	public ITransChannelLianMaiClient_onSearchTransLianMaiAnchor_EventArgs(int searchResultCode, ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo anchorInfo) {
		mSearchResultCode = searchResultCode;
		mAnchorInfo = anchorInfo;
	}

	/* getter method */
	public int getSearchResultCode() {
		return mSearchResultCode;
	}

	public ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo getAnchorInfo() {
		return mAnchorInfo;
	}

}
