/*
 * Banner curtain play for the anchor side that always reports the viewer as not an audience
 * member.
 */
package com.teldafen.mobile.vivoanchor.banner

import com.teldafen.mobile.vivo.component.banner.VivoBannerCurtainPlay

class VivoAnchorBannerCurtainPlay : VivoBannerCurtainPlay() {

    override fun isAudience(): Boolean {
        return false
    }

}
