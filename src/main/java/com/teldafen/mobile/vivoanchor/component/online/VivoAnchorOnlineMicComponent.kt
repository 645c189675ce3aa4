package com.teldafen.mobile.vivoanchor.component.online

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent

/**
 * The mic queue of the vivo anchor's channel, over the live.
 */
class VivoAnchorOnlineMicComponent : PopupComponent() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        TextView(inflater.context).apply {
            text = "麦序"
            gravity = Gravity.CENTER
        }
}
