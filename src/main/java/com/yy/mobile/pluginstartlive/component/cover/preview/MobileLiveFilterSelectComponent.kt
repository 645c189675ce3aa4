/*
 * Popup component whose view is a single centred text label built in code, with no layout
 * resource; the companion's newInstance gives a fresh component for callers that show it.
 */
package com.yy.mobile.pluginstartlive.component.cover.preview

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent

/**
 * The camera's beauty and filter settings, over the preview or the live.
 */
class MobileLiveFilterSelectComponent : BasePopupComponent() {

    /**
     * The TextView is built from the inflater's context, so it takes the hosting screen's theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        TextView(inflater.context).apply {
            text = "美颜 · 滤镜"
            gravity = Gravity.CENTER
        }

    companion object {
        @JvmStatic
        fun newInstance(): MobileLiveFilterSelectComponent = MobileLiveFilterSelectComponent()
    }
}
