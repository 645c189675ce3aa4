/*
 * Serializable copy of a MeipaiAirborne.AirborneMemberInfo message, so it can be placed in a
 * Bundle. of() maps nick to nickName and avator to avatar.
 */
package com.teldafen.mobile.meipai.airborne.bean

import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne
import java.io.Serializable

data class AirBorneMemberInfo(
    val uid: Long,
    val nickName: String,
    val avatar: String,
) : Serializable {
    companion object {

        fun of(info: MeipaiAirborne.AirborneMemberInfo): AirBorneMemberInfo = AirBorneMemberInfo(
            info.uid,
            info.nick,
            info.avator
        )
    }
}
