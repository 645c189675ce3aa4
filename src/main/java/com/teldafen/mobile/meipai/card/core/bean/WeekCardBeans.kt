package com.teldafen.mobile.meipai.card.core.bean

import java.io.Serializable

/**
 * A gift of a week or month card.
 */
data class WeekCardGiftInfo(val name: String, val icon: String, val count: Int) : Serializable

/**
 * One card: its price in diamonds, whether it is bought and whether today's gift is claimed.
 */
data class WeekCardInfo(val price: Long, val bought: Boolean, val received: Boolean)

/**
 * The week card and the month card shown together.
 */
data class WeekCardInfoResp(val week: WeekCardInfo, val month: WeekCardInfo)

/**
 * The answer to a purchase: code 0 is bought, with the gifts given at once.
 */
data class WeekCardBuyResult(val code: Int, val atOnceGift: List<WeekCardGiftInfo>, val msg: String)

/**
 * The answer to a claim: code 0 is claimed, with today's gift.
 */
data class WeekCardGiftResult(val code: Int, val giftPack: WeekCardGiftInfo, val msg: String)
