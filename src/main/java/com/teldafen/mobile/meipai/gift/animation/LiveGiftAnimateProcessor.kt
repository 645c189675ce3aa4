package com.teldafen.mobile.meipai.gift.animation

import com.teldafen.mobile.meipai.gift.animation.view.GiftAnimationLayout
import com.teldafen.mobile.meipai.gift.event.GiftMessage

/**
 * Puts each gift in the layer it belongs to: a gift with a big effect in the top layer, the
 * others as banners in the bottom layer.
 */
class LiveGiftAnimateProcessor {

    var bottomLayer: GiftAnimationLayout? = null
    var topLayer: GiftAnimationLayout? = null

    /** This user's own gifts, shown before the others waiting. */
    val giftAnimateController: GiftAnimateController? = GiftAnimateController(this)

    fun handlePostLiveMessage(gift: GiftMessage) = add(gift, false)

    internal fun add(gift: GiftMessage, first: Boolean) {
        val layer = if (gift.effectUrl.isNotEmpty()) topLayer else bottomLayer
        layer?.addGift(gift, first)
    }

    fun clear() {
        bottomLayer?.clear()
        topLayer?.clear()
    }
}

class GiftAnimateController(private val processor: LiveGiftAnimateProcessor) {
    fun sendGift(gift: GiftMessage) = processor.add(gift, true)
}
