/*
 * Event carrying the text chat service's result after a message is sent. The result object is kept
 * by reference and handed back unchanged by getEt.
 */
package com.duowan.mobile.basemedia.api.event;

import com.duowan.mobile.basemedia.api.channel.basechannel.TextChatSvcResult;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public final class IChannelLinkClient_onCurrentChatSendMessageFeedbackTips_EventArgs {

    private final TextChatSvcResult mEt;

	public IChannelLinkClient_onCurrentChatSendMessageFeedbackTips_EventArgs(TextChatSvcResult et) {
        mEt = et;
	}

    public TextChatSvcResult getEt() {
        return mEt;
    }
}
