package com.teldafen.mobile.vivoanchor.fan.core

/**
 * Order follows status codes 0 to 3, but toFansClubState maps explicitly, not by ordinal.
 */
enum class FansClubsState {
    //  0 无粉丝团
    NoFansClub,
    //  1 正常状态
    Normal,
    //  2 审核中
    Checking,
    //  3 审核失败
    FailCheck
}
