package com.teldafen.mobile.meipai.gift.core

/**
 * The MeiPai gift service: sends gifts to the anchor and keeps the gift config.
 */
interface IMPGiftCore {
    fun sendGift(giftId: Int, toUid: Long, count: Int, comboCount: Int, extend: HashMap<String, Any>)
    fun sendLastGift(isCombo: Boolean)
    fun resetData()
    fun onQueryGiftConfig()
}
