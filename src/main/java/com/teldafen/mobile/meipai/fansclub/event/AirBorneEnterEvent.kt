/*
 * Immutable event carrying a nickname and an avatar string, both required.
 */
package com.teldafen.mobile.meipai.fansclub.event

data class AirBorneEnterEvent(val nickName:String,val avatar:String)
