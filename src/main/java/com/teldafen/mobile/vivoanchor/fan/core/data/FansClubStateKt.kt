/*
 * Type tag 104, the same value that FansClubStateReq and FansClubStateRsp pass as a literal.
 */
@file:JvmName("FansClubStateKt")

package com.teldafen.mobile.vivoanchor.fan.core.data

const val fansClubStateType = 104
