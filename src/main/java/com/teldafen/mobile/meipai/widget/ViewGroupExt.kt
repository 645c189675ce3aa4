package com.teldafen.mobile.meipai.widget

import android.view.View
import android.view.ViewGroup

/**
 * Hides (GONE) every direct child.
 */
fun ViewGroup.hideAll() {
    for (i in 0 until childCount) {
        getChildAt(i).visibility = View.GONE
    }
}
