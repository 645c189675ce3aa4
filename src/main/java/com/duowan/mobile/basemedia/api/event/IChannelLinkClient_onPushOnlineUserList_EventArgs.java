/*
 * Event forwarding a pushed online-user update for the channel. The payload is kept by reference,
 * so later changes by its sender stay visible through the getter.
 */
package com.duowan.mobile.basemedia.api.event;

import com.duowan.mobile.basemedia.api.channel.basechannel.PushOnlineUser;
import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public final class IChannelLinkClient_onPushOnlineUserList_EventArgs {

    private final PushOnlineUser mEtPushOnlineUser;

	public IChannelLinkClient_onPushOnlineUserList_EventArgs(PushOnlineUser etPushOnlineUser) {
        mEtPushOnlineUser = etPushOnlineUser;
	}

    public PushOnlineUser getEtPushOnlineUser() {
        return mEtPushOnlineUser;
    }
}
