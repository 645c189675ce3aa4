/*
 * Tips payload holding the anchor uid and an integer isPop field.
 */
package com.teldafen.mobile.vivoanchor.fan.core.data

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class FansClubTips(
    val anchorUid: Long,
    val isPop: Int
)
