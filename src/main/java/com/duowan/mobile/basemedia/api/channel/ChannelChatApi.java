package com.duowan.mobile.basemedia.api.channel;

/**
 * The channel's chat, registered by the host in ApiManager.
 */
public interface ChannelChatApi {
}
