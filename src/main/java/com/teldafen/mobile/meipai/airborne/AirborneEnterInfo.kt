/*
 * Holds one queued card: the nickname to show and the avatar source; an empty avatar shows the
 * default image.
 */
package com.teldafen.mobile.meipai.airborne

data class AirborneEnterInfo(val nickName: String, val avatar:String)
