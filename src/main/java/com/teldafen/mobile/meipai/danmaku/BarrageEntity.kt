package com.teldafen.mobile.meipai.danmaku

/**
 * One barrage line: who sent it (uid, nick, avatar), its text, and its style.
 */
data class BarrageEntity(val uid: Long, val nick: String, val avatar: String, val content: String, val style: Int)
