/*
 * Fans club state payload, with a mapping from its numeric status to FansClubsState.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.teldafen.mobile.vivoanchor.fan.core.FansClubsState
import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class FansClubStateData (
    val anchorUid: Long,
    val status: Int,
    val tips: String,
    val groupName: String
) {
    /**
     * Maps 0 to 3 onto the enum in declaration order; any other value, such as 7 or -1, falls back
     * to NoFansClub, the same as 0.
     */
    fun toFansClubState() : FansClubsState {
        return when (status) {
            0 ->  FansClubsState.NoFansClub
            1 ->  FansClubsState.Normal
            2 ->  FansClubsState.Checking
            3 ->  FansClubsState.FailCheck
            else -> FansClubsState.NoFansClub
        }
    }
}

/**
"anchorUid":3000,
"status":0,
"tips":"提交的粉丝团名称包含敏感词汇，请重新修改",
"groupName":"粉丝团名称"

  0 无粉丝团
 1 正常状态
 2 审核中
 3 审核失败
 */
