/*
 * Registers a live core that reports whether the logged-in user is live only from a settable flag,
 * which starts false.
 */
package com.teldafen.mobile.yyanchor.core.anchorlive

import com.teldafen.mobile.vivo.mobilelive.VivoMobileLiveCoreImpl
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.garvato.core.mobilelive.IMobileLiveCore

@DartsRegister(dependent = IMobileLiveCore::class)
class VivoAnchorMobileLiveCoreImpl(): VivoMobileLiveCoreImpl() {

    /**
     * Callers must set this; isLoginUserMobileLive returns it unchanged.
     */
    var isLoginUserAnchor: Boolean = false

    companion object {
        private const val TAG = "VivoAnchorMobileLiveCoreImpl"
    }

    override fun isLoginUserMobileLive(): Boolean {
        return isLoginUserAnchor
    }
}
