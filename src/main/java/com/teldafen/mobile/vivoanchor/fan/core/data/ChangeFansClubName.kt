/*
 * Rename response payload with the anchor uid, the status code listed below and a tips text.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class ChangeFansClubName(
    val anchorUid: Long,
    //  0 无粉丝团
    // 1 正常状态
    // 2 审核中
    // 3 审核失败
    val status: Int,
    val tips: String
)
