package com.teldafen.mobile.meipai.userinfo.entity

/**
 * A user's personal card: the MeiPai uid behind the room uid.
 */
data class MPPersonalCardUserInfo(val uid: Long, val mpuid: Long)
