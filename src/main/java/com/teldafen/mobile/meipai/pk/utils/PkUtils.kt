package com.teldafen.mobile.meipai.pk.utils

import android.app.Activity
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.ActivityCheckUtils
import java.util.Locale

object TimeUtil {
    /** mm:ss of a duration in milliseconds, h:mm:ss from an hour on. */
    @JvmStatic
    fun formatLiveLengthDuring(ms: Long): String {
        val sec = Math.max(0L, ms / 1000)
        return if (sec >= 3600) String.format(Locale.US, "%d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60)
        else String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60)
    }
}

object ContextUtils {
    /** The activity is there and neither finishing nor destroyed. */
    @JvmStatic
    fun isContextValid(activity: Activity?) = ActivityCheckUtils.checkActivityValid(activity)
}

object NumberUtils {
    /**
     * The number as is below 10 000, otherwise in 万 (and 亿 from 10^8) with decimals[0]
     * (decimals[1] for 亿) decimals, rounded down; null is 0.
     */
    @JvmStatic
    fun formatNumber(number: Long?, vararg decimals: Int): String {
        val n = number ?: 0L
        return when {
            n >= 100_000_000L -> scaled(n, 100_000_000L, decimals.getOrElse(1) { 1 }) + "亿"
            n >= 10_000L -> scaled(n, 10_000L, decimals.getOrElse(0) { 1 }) + "万"
            else -> n.toString()
        }
    }

    /** The number as is below 100 000 (10万), otherwise in 万 with one decimal. */
    @JvmStatic
    fun less10WWith1(number: Int): String =
        if (number < 100_000) number.toString() else scaled(number.toLong(), 10_000L, 1) + "万"

    private fun scaled(n: Long, unit: Long, decimals: Int): String {
        var pow = 1L
        repeat(decimals) { pow *= 10 }
        val v = n * pow / unit
        return if (decimals == 0 || v % pow == 0L) (v / pow).toString()
        else String.format(Locale.US, "%d.%0${decimals}d", v / pow, v % pow)
    }
}
