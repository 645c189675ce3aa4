package com.duowan.mobile.livebasebiz.events;

/**
 * IPKClient
 *
 */
public final class IPKClient_onPKStop_EventArgs {
}
