/*
 * Event carrying the top mic info list returned by an audience query. The list reference is stored
 * as passed and returned by the only getter.
 */
package com.duowan.mobile.basemedia.api.event;

import com.duowan.mobile.basemedia.api.micinfo.MicTopInfo;
import com.yy.mobile.util.DontProguardMethod;

import java.util.List;

public final class IChannelMicClient_onAudienceQueryTopMicInfo_EventArgs {
	private final List<MicTopInfo> mMicTopInfos;

	public IChannelMicClient_onAudienceQueryTopMicInfo_EventArgs(List<MicTopInfo> micTopInfos) {
		mMicTopInfos = micTopInfos;
	}

	@DontProguardMethod
	public List<MicTopInfo> getMicTopInfos() {
		return mMicTopInfos;
	}
}
