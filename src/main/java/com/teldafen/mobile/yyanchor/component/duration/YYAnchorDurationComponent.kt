/*
 * Moves the inherited timer view down: once the base view exists, its top margin is set to 80 dp,
 * but only when its layout params are margin params.
 */
package com.teldafen.mobile.yyanchor.component.duration

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.yy.mobile.pluginstartlive.component.duration.AnchorDurationComponent

/**
 * 推流时长展示（YY版本）
 */
class YYAnchorDurationComponent : AnchorDurationComponent() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 调整时长展示位置
        timerView.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.topMargin = 80.dp
                timerView.layoutParams = it
            }
        }
    }

    /**
     * Converts dp to whole pixels with the system display density, truncating: at density 2.75, 80
     * becomes 220.
     */
    private val Int.dp: Int
        get() = (Resources.getSystem().displayMetrics.density * this).toInt()

}
