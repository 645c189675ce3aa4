package com.teldafen.mobile.meipai.ext

import android.view.View

fun View.visible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * VISIBLE when show is true, GONE otherwise.
 */
fun View.visibleIf(show: Boolean) {
    val v = if (show) View.VISIBLE else View.GONE
    if (visibility != v) visibility = v
}
