package com.duowan.mobile.livebasebiz.events;

/**
 * ILianMaiClient
 *
 */
public final class ILianMaiClient_onSetLianMaiApplySwitchFailure_EventArgs {
}
