package com.teldafen.mobile.meipai.airborne.bean

import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne
import java.io.Serializable

/**
 * Serializable so instances can be stored in a Bundle or Intent.
 */
data class AirBorneMemberInfo(
    val uid: Int,
    val nickName: String,
    val avatar: String,
) : Serializable {
    companion object {

        /**
         * toInt() keeps only the low 32 bits of a wider uid.
         */
        fun of(info: MeipaiAirborne.AirborneMemberInfo): AirBorneMemberInfo = AirBorneMemberInfo(
            info.uid.toInt(),
            info.nick,
            info.avator
        )
    }
}
