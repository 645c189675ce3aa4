package com.duowan.mobile.livebasebiz.events;

/**
 * IMicClient
 *
 */
public final class IMicClient_notifyAnchorMobileLiveMic_EventArgs {
}
