/*
 * Rich top module whose only change is creating a VivoAnchorRichTopAccess as its access object.
 */
package com.teldafen.mobile.vivoanchor.revenue.richtop

import com.yy.live.module.richtop.RichTopModule
import com.yy.mobile.ui.richtop.RichTopAccess

open class VivoAnchorRichTopModule : RichTopModule() {

    protected override fun createAccess(): RichTopAccess {
        return VivoAnchorRichTopAccess()
    }

}
