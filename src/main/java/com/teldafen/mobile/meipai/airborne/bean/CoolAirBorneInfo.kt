/*
 * Maps a protobuf nano cool-airborne rank response into an immutable holder of anchor profile,
 * online flag and member list, built through the companion factory of.
 */
package com.teldafen.mobile.meipai.airborne.bean

import com.yy.lianyun.meipai.airborne.domain.pb.nano.MeipaiAirborne

data class CoolAirBorneInfo(
        // 主播uid
        val uid: Int,
        // 频道sid
        val sid: Long,
        // 主播粉丝团名
        val fansName : String,
        // 主播头像
        val avatar : String,
        // 主播是否在线
        val isOnline : Boolean,
        val members : List<AirBorneMemberInfo>) {

    companion object {
        /**
         * sid is absent from the response and is always set to 0; isOnline is true only for the
         * integer 1, so 0 or 2 give false.
         */
        fun of(info: MeipaiAirborne.CoolAirborneRankResp) : CoolAirBorneInfo {
            val members = ArrayList<AirBorneMemberInfo>();
            info.members?.forEach { }
            return  CoolAirBorneInfo(uid = info.anchorUid,
                    sid = 0,
                    fansName = info.fansName,
                    avatar = info.anchorAvator,
                    isOnline = info.isOnline == 1,
                    members = members)
        }
    }
}
