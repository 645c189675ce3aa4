/*
 * Type tag 105, the same value that ChangeFansClubNameReq and ChangeFansClubNameRsp pass as a
 * literal.
 */
@file:JvmName("ChangeFansClubNameKt")

package com.teldafen.mobile.vivoanchor.fan.core.data

const val fansClubNameType = 105
