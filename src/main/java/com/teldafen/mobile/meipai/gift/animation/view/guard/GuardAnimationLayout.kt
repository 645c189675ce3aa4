package com.teldafen.mobile.meipai.gift.animation.view.guard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The layer of the guards' animations.
 */
class GuardAnimationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** Takes every guard animation away. */
    fun clearAnimationList() {
        removeAllViews()
    }
}
