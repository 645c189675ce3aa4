package com.teldafen.mobile.meipai.liveover.entity

/**
 * The data of an ended live: new fans, popularity, gifts received, duration in seconds, and the
 * live's act id ("" when unknown).
 */
data class LiveOverEntity(val newFans: Int, val popularity: Long, val giftCount: Int, val duration: Long, val actId: String)
