package com.teldafen.anchortask.dto

/**
 * The box countdown, in the unit the box status carries (milliseconds).
 */
data class UpdateCountDownTime(val leftTime: Long)
