package com.teldafen.anchortask.dto

/**
 * One day of the help-VIP week rank; date is yyyyMMdd and colorType 1, 2, 3 is gold, silver,
 * copper.
 */
data class VipRank(
    val uid: Long,
    val nick: String?,
    val avatar: String?,
    val colorType: Int,
    val diamond: Long,
    val date: String
)
