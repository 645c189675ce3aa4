/*
 * Event carrying one text chat message from the current channel. The message is stored by
 * reference and returned unchanged by getEt.
 */
package com.duowan.mobile.basemedia.api.event;

import com.duowan.mobile.basemedia.api.channel.basechannel.OneChatText;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public final class IChannelLinkClient_onCurrentChannelOneChat_EventArgs {

    private final OneChatText mEt;

	public IChannelLinkClient_onCurrentChannelOneChat_EventArgs(OneChatText et) {
        mEt = et;
	}

    public OneChatText getEt() {
        return mEt;
    }
}
