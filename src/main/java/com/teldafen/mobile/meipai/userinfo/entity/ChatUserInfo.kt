package com.teldafen.mobile.meipai.userinfo.entity

/**
 * A user as the room shows them: nick and avatar.
 */
data class ChatUserInfo(val uid: Long, val nickname: String, val avatar: String)
