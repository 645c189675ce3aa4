package com.teldafen.mobile.meipai.lianmai.establish

/**
 * The viewer's link-mic state: lining while a link with the anchor is up.
 */
object MPInviteeManager {

    @Volatile
    private var mLining = false

    @JvmStatic
    fun isLining(): Boolean = mLining

    @JvmStatic
    fun setLining(lining: Boolean) {
        mLining = lining
    }
}
