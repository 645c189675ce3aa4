package com.teldafen.mobile.meipai.gift.core.config

/**
 * The gift panel's choice: the gift selected now and the one last sent, which the panel opens on.
 */
class GiftSelectRecorder {
    var selectedGiftId = 0
    var sentGiftId = 0
        private set

    /** The gift selected now has been sent. */
    fun recordSendPosition() {
        sentGiftId = selectedGiftId
    }

    fun resetAll() {
        selectedGiftId = 0
        sentGiftId = 0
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
