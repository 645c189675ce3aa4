/*
 * Immutable data-class event payload pairing a ChannelMsgType with a map of extra string fields.
 */
package com.duowan.mobile.livebasebiz.event

import com.garvato.core.channel.ChannelMessage

data class PublicChatMessageClickEventArgs(val messageType: ChannelMessage.ChannelMsgType,
                                           val extend: Map<String, String>)
