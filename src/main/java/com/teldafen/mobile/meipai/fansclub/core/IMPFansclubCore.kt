package com.teldafen.mobile.meipai.fansclub.core

/**
 * The viewer's side of an anchor's fans club. Answers arrive on the bus: FansClubPageEvent,
 * FansClubUserOpenEvent, FansClubUserOptMedalEvent.
 */
interface IMPFansclubCore {
    fun onMobUserFanclubPageReq(uid: Long, anchorUid: Long)

    /** opt 1 joins, opt 2 renews, for type months. */
    fun onOpenUpFanClubReq(anchorUid: Long, type: Int, opt: Int)

    /** opt 1 wears the club medal, opt 2 takes it off. */
    fun onOptMedalReq(anchorUid: Long, opt: Int)
}
