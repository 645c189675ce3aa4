package com.teldafen.mobile.meipai.gift.core.config

/**
 * The gift panel's choice. Nothing reads a chosen or sent gift any more, so the two calls
 * GiftAnimationModule makes keep nothing.
 */
class GiftSelectRecorder {

    /** The gift selected now has been sent. */
    fun recordSendPosition() {
    }

    fun resetAll() {
    }
}

/**
 * The room's shared gift state between the panel and the gift layers.
 */
class Middleware2MPGiftMgr private constructor() {

    var mGiftSelectRecorder: GiftSelectRecorder? = GiftSelectRecorder()

    /** A new room: a new choice. */
    fun reset() {
        mGiftSelectRecorder = GiftSelectRecorder()
    }

    companion object {
        @JvmStatic
        val instances = Middleware2MPGiftMgr()
    }
}
