package com.teldafen.mobile.meipai.gift.event

/**
 * A gift to show: who sent it, what (name, icon, count) and its big effect ("" for none).
 */
data class GiftMessage(
    val fromUid: Long,
    val fromNick: String,
    val giftId: Int,
    val name: String,
    val icon: String,
    val count: Int,
    val effectUrl: String,
    val isMyGift: Boolean
)

/** A gift was sent in the channel: play it. */
class EventShowGiftAnmi(val giftMessage: GiftMessage)

/** A user came in: show the VIP arrival and play the mount ("" for none). */
data class EventMountCarUserIn(val uid: Long, val nick: String, val carUrl: String, val vipLevel: Int)

/** A gesture gift started its combo window: show the combo button. */
class GestureGiftComboShow(val isShow: Boolean)
