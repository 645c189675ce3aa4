package com.duowan.mobile.livebasebiz.events;

/**
 * ITransChannelLianMaiClient
 *
 */
public final class ITransChannelLianMaiClient_hideSoftKeyboard_EventArgs {
}
