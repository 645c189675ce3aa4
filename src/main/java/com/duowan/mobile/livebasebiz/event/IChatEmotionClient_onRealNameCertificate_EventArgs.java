/*
 * Event payload wrapping a ChannelLoginUserPowerInfo. The constructor stores the reference it is
 * given, so receivers get the same object the sender passed, not a copy, and it may be null.
 */
package com.duowan.mobile.livebasebiz.event;

import com.garvato.core.channel.ChannelLoginUserPowerInfo;

public final class IChatEmotionClient_onRealNameCertificate_EventArgs {
    private final ChannelLoginUserPowerInfo mChannelLoginUserPowerInfo;

    public IChatEmotionClient_onRealNameCertificate_EventArgs(ChannelLoginUserPowerInfo channelLoginUserPowerInfo) {
        mChannelLoginUserPowerInfo = channelLoginUserPowerInfo;
    }

    public ChannelLoginUserPowerInfo getChannelLoginUserPowerInfo() {
        return mChannelLoginUserPowerInfo;
    }
}
