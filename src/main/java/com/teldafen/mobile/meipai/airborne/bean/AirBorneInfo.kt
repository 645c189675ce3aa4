/*
 * Immutable Kotlin copy of a MeipaiAirborne.AirborneInfo message. of() copies fields one to one,
 * and the last two are passed by position, so constructor order matters.
 */
package com.teldafen.mobile.meipai.airborne.bean

import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne

data class AirBorneInfo(
    val anchorUid: Long,
    val clubName: String,
    val anchorAvator: String,
    val memberNum: Int,
    val lastestJoinTime: Long,
) {
    companion object {
        fun of(info: MeipaiAirborne.AirborneInfo): AirBorneInfo = AirBorneInfo(
            anchorUid = info.anchorUid,
            clubName = info.clubName,
            anchorAvator = info.anchorAvator,
            info.memberNum,
            info.lastestJoinTime
        )
    }
}
