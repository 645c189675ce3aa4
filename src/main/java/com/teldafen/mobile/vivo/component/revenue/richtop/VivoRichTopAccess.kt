package com.teldafen.mobile.vivo.component.revenue.richtop

import com.yy.mobile.ui.richtop.RichTopAccess

/**
 * The vivo live's rich-list entry.
 */
open class VivoRichTopAccess(envType: EnvType) : RichTopAccess(envType)
