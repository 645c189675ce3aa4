package com.teldafen.mobile.meipai.fansclub.bean

/**
 * The viewer's page of the anchor's fans club, as the fans-club service sends it (JSON): the club,
 * the viewer's intimacy and tasks (members only), the web pages, whether the viewer has opened
 * (joined) the club and whether that membership has expired.
 */
class FansClubBean {
    var opened: Boolean = false
    var expired: Boolean = false
    var clubInfo: FansClubInfo? = null
    var fanTask: FansTask? = null
    var detailUrl: String? = null
    var weekRankUrl: String? = null
    var intimatelistUrl: String? = null
    var notOpenBtnTxt: String? = null
}

class FansClubInfo {
    var avatar: String? = null
    var nickName: String? = null
    var mClubName: String? = null
    var fansCount: Int = 0
    var clubRank: String? = null
    var topFans: List<TopFans> = emptyList()
    /** Gold diamonds a month. */
    var price: Int = 0
}

class TopFans {
    var uid: Long = 0
    var avatar: String? = null
}

/** The viewer's intimacy with the club: level, progress to the next level, medal and tasks. */
class FansTask {
    var mCurrentIntimacy: Float? = null
    var mCurrentIntimacyLevel: Int = 0
    var mNextLevelIntimacy: Float? = null
    var mNextIntimacyLevel: Int = 0
    /** Share of the way to the next level, 0..1. */
    var mPercent: Float? = null
    /** 0 when the medal has run out. */
    var mMedalValidity: Int = 0
    var mCopy: String? = null
    var mProgress: List<FansSubTask>? = null
}

/** A task that earns intimacy; status 0 not open, 1 to do, 2 done. */
class FansSubTask {
    var icon: String? = null
    var name: String? = null
    var description: String? = null
    var intimacy: Int = 0
    var behaviourMark: String? = null
    var status: Int = 0
    var btntxt: String? = null
}
