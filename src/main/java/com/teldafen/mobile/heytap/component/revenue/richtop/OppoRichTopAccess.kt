package com.teldafen.mobile.heytap.component.revenue.richtop

import android.support.v4.app.Fragment
import com.yy.mobile.ui.richtop.RichTopAccess

/**
 * The heytap live's rich-list entry; its list is the heytap one.
 */
open class OppoRichTopAccess(envType: EnvType) : RichTopAccess(envType) {

    override fun createRichTopFragment(): Fragment = OppoRichTopFragment()
}
