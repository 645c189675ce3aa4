/*
 * Pairs a fans club state with a club name and a tips text.
 */
package com.teldafen.mobile.vivoanchor.fan.core

data class FansClubInfo(
    val state: FansClubsState,
    val name: String,
    val tips: String
)
