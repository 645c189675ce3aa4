/*
 * Anchor rich top access, fixed to the OPEN_LIVE environment, that inflates its own layout and
 * disables the parent's view recovery and layout position reset.
 */
package com.teldafen.mobile.vivoanchor.revenue.richtop

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.teldafen.mobile.vivo.component.revenue.richtop.VivoRichTopAccess
import com.teldafen.mobile.vivoanchor.R
import com.yy.mobile.ui.richtop.RichTopAccess.EnvType

open class VivoAnchorRichTopAccess : VivoRichTopAccess(EnvType.OPEN_LIVE) {

    @SuppressLint("InflateParams")
    protected override fun createView(inflater: LayoutInflater, container: ViewGroup, envType: EnvType?): View {
        // The layout is inflated with a null root, so its root layout_ attributes are not applied,
        // and container and envType go unused.
        return inflater.inflate(R.layout.yyanchor_mobile_live_rich_top, null)
    }

    protected override fun recoveryRichTopView(richTopView: TextView?) { /*不做恢复*/
    }

    protected override fun needResetLayoutPosition() { /*不需要恢复*/
    }
}
