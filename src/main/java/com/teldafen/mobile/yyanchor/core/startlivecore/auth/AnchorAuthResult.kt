package com.teldafen.mobile.yyanchor.core.startlivecore.auth

import com.garvato.core.mobilelive.MobileLiveProtocol

/**
 * The answer of the live-channel check: its code (0 is success), the channels the anchor may
 * choose from with their reasons, and the server's extra data (the message under "msg", the channel
 * under "cid").
 */
class AnchorAuthResult(
    val authResultCode: Int,
    val room2reason: Map<Long, String>?,
    val extendInfo: Map<String, String>?
) {
    val authCid: Long
        get() = extendInfo?.get("cid")?.toLongOrNull() ?: 0L

    fun getAuthMsg(): String? = extendInfo?.get("msg")

    companion object {
        const val SUCCESS = 0
        const val CHANNEL_ID_INVALID = 101
        const val NOT_BIND_PHONE = 102
        const val REQUEST_TIME_OUT = 103
        const val FORBIDDING_LIVE = 104
        const val VIDEO_FORBIDDING = 105
        const val GET_CHANNEL_ID_ERROR = 106
        const val NOT_AUDITED = 107
        const val NOT_AUDITED_UNDERAGE = 108
        const val AUTHING = 109
        const val NOT_IN_WHITE = 110
        const val NEED_CHOICE_CHANNEL = 112

        @JvmStatic
        fun fromAnchorAuthRsp(rsp: MobileLiveProtocol.AnchorAuthRsp): AnchorAuthResult =
            AnchorAuthResult(rsp.result.toInt(), null, rsp.extendInfo)
    }
}
