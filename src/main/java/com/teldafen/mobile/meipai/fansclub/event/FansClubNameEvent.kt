/*
 * Immutable event value whose only field is a fan club's name.
 */
package com.teldafen.mobile.meipai.fansclub.event

data class FansClubNameEvent(val clubName: String)
