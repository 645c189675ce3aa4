package com.teldafen.mobile.oppoanchor.revenue.richtop

import com.yy.live.module.richtop.RichTopModule
import com.yy.mobile.ui.richtop.RichTopAccess

/**
 * The anchor's rich-list module: its access is the anchor's (OPEN_LIVE, own uid when none is given).
 */
open class OppoAnchorRichTopModule : RichTopModule() {

    override fun createAccess(): RichTopAccess = OppoAnchorRichTopAccess()
}
