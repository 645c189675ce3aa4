package com.teldafen.mobile.yyanchor.util

/**
 * This duration in milliseconds as hours, minutes and seconds.
 */
fun Long.formatFromMillisToTime(): String = formatFromMillisToTime(this)
