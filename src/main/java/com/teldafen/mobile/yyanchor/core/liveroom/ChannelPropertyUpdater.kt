package com.teldafen.mobile.yyanchor.core.liveroom

import com.garvato.core.channel.ChannelInfo

/**
 * One rule for the live channel's properties: what it wants set for the channel as it is now.
 */
interface ChannelPropertyUpdater {
    /** Property id to value; empty when the channel already has what the rule wants. */
    fun propertiesToUpdate(channelInfo: ChannelInfo): Map<Short, String>
}
