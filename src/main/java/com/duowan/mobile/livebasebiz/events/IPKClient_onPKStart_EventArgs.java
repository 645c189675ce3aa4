package com.duowan.mobile.livebasebiz.events;

/**
 * IPKClient
 *
 */
public final class IPKClient_onPKStart_EventArgs {
}
