/*
 * Type tag 103, which FansClubTipsReq and FansClubTipsRsp refer to by name.
 */
@file:JvmName("TipsKt")

package com.teldafen.mobile.vivoanchor.fan.core.data

const val FansClubTipsType = 103
