// Stand-in for the host's Kotlin top-level helpers in com.yy.mobile.util: dp to px for Int, and a Boolean "so" branch.
@file:JvmName("UtilExt")

package com.yy.mobile.util

import android.content.Context

/** This many dp in whole pixels for the context's display. */
@JvmName("intDpToPx")
fun Int.dpToPx(context: Context): Int = Math.round(this * context.resources.displayMetrics.density)

/** [dp] dp in whole pixels for the context's display. */
fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

/** Runs [block] and gives its result when this is true; null otherwise. */
inline fun <T> Boolean.so(block: () -> T): T? = if (this) block() else null
