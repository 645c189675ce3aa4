package com.teldafen.mobile.meipai.chat.model.source

import com.garvato.core.channel.ChannelMessage
import com.yy.android.sniper.api.event.EventCompat

/**
 * The public chat's messages in the order they arrive; a subclass receives them (bus events) and
 * appends them, and [onAppend] is told of each.
 */
open class PublicChatSource : EventCompat {

    private val mMessages = ArrayList<ChannelMessage>()

    val messages: List<ChannelMessage>
        get() = mMessages

    var onAppend: ((ChannelMessage) -> Unit)? = null

    protected fun appendChannelMessage(message: ChannelMessage) {
        mMessages.add(message)
        onAppend?.invoke(message)
    }

    override fun onEventBind() {
    }

    override fun onEventUnBind() {
    }
}
