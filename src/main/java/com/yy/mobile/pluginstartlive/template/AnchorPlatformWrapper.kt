package com.yy.mobile.pluginstartlive.template

/**
 * Holds the platform of the current live; the screen sets it before the components read it.
 */
object AnchorPlatformWrapper {

    private var currentPlatform = AnchorPlatform.PHONE

    @JvmStatic
    fun getCurrentPlatform(): AnchorPlatform = currentPlatform

    @JvmStatic
    fun setCurrentPlatform(platform: AnchorPlatform) {
        currentPlatform = platform
    }
}
