/*
 * Shows a popup whose entire content is a single centered text label.
 */
package com.teldafen.mobile.yyanchor.revenue.gift

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent

/**
 * The gifts the anchor's live received, over the live.
 */
class MobileLiveAnchorAccentGiftComponnent : BasePopupComponent() {
    /**
     * The view is created in code from the inflater's context instead of from a layout resource,
     * and it is not attached to container here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        TextView(inflater.context).apply {
            text = "礼物"
            gravity = Gravity.CENTER
        }
}
