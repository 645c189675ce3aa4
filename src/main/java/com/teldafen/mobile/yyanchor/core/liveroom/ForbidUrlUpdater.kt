package com.teldafen.mobile.yyanchor.core.liveroom

import com.garvato.core.channel.ChannelInfo

/**
 * Turns on the channel's switches that forbid guests (308) and members (318) to send URLs.
 */
class ForbidUrlUpdater : ChannelPropertyUpdater {
    override fun propertiesToUpdate(channelInfo: ChannelInfo): Map<Short, String> =
        if (!channelInfo.forbidGuestSendUrl || !channelInfo.forbidMemberSendUrl) {
            mapOf(308.toShort() to "1", 318.toShort() to "1")
        } else {
            emptyMap()
        }
}
