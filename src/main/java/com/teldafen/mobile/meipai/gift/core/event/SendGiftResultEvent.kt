package com.teldafen.mobile.meipai.gift.core.event

import com.teldafen.mobile.meipai.gift.core.MPGiftProtocol

enum class SendGiftResultEventType { PaidType, FreeType }

/**
 * The answer to a gift this user sent: a paid gift's or a free gift's response, by type.
 */
class SendGiftResultEvent(
    val type: SendGiftResultEventType,
    val paidGiftProtocolRsp: MPGiftProtocol.PSendGiftRsp?,
    val freeGiftProtocolRsp: MPGiftProtocol.PSendFreeGiftRsp?
)
