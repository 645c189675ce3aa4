package com.teldafen.mobile.yyanchor.core.liveroom

import com.garvato.core.channel.ChannelInfo

/**
 * Keeps the live channel in mic-queue mode, so that only the anchor on the first mic speaks. No part
 * of the first commit gives the mode property's id: [PROP_CHANNEL_MODE] is this build's own.
 */
class ChannelModeUpdater : ChannelPropertyUpdater {
    override fun propertiesToUpdate(channelInfo: ChannelInfo): Map<Short, String> =
        if (channelInfo.channelMode != ChannelInfo.ChannelMode.MicQueue_Mode) {
            mapOf(PROP_CHANNEL_MODE to MIC_QUEUE_MODE)
        } else {
            emptyMap()
        }

    companion object {
        const val PROP_CHANNEL_MODE: Short = 101
        const val MIC_QUEUE_MODE = "1"
    }
}
