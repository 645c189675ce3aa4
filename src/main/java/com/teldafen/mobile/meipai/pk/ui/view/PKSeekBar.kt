package com.teldafen.mobile.meipai.pk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The PK share bar: the red side's percent (0..100) as a horizontal progress, half at the start.
 */
class PKSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    init {
        max = 100
        progress = 50
    }
}
