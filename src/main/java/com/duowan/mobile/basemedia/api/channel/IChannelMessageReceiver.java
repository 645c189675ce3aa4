/*
 * Callback for incoming SessOnText channel text, a send check for a given top channel, and a
 * phone-type change.
 */
package com.duowan.mobile.basemedia.api.channel;

import com.garvato.core.basechannel.SessOnText;

/**
 * 频道消息接收
 */

public interface IChannelMessageReceiver {

    void onReceiveMessage(SessOnText sessOnText);
    boolean canSendMessageNative(long topSid);
    void onPhoneTypeChange();
}
