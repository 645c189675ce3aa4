package com.duowan.mobile.livebasebiz.events;

/**
 * ILianMaiClient
 *
 */
public final class ILianMaiClient_onTranTransChannelLianMaiMatchingStart_EventArgs {
}
