package com.duowan.mobile.livebasebiz.events;

/**
 * IMediaClient
 *
 */
public final class IMediaClient_onStartLive_EventArgs {
}
