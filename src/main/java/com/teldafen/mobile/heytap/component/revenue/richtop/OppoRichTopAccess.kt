package com.teldafen.mobile.heytap.component.revenue.richtop

import com.yy.mobile.ui.richtop.RichTopAccess

/**
 * The heytap live's rich-list entry; its list is the heytap one.
 */
open class OppoRichTopAccess(envType: EnvType) : RichTopAccess(envType)
