package com.duowan.mobile.livebasebiz.events;

/**
 * IMediaClient
 *
 */
public final class IMediaClient_onChangeCameraPreviewParameter_EventArgs {
}
