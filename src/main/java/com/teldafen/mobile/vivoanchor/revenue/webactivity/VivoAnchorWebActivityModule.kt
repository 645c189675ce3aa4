/*
 * Web activity module that inherits VivoWebActivityModule without changes.
 */
package com.teldafen.mobile.vivoanchor.revenue.webactivity

import com.teldafen.mobile.vivo.component.revenue.webactivity.VivoWebActivityModule

open class VivoAnchorWebActivityModule : VivoWebActivityModule() {

}
