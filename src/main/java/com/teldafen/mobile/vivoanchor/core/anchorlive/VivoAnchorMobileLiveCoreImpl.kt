/*
 * Registered as the IMobileLiveCore implementation on top of VivoMobileLiveCoreImpl.
 * isLoginUserMobileLive simply reports isLoginUserAnchor, which stays false until set through the
 * LoginUserMobileLiveSetter property.
 */
package com.teldafen.mobile.vivoanchor.core.anchorlive

import com.teldafen.mobile.vivo.mobilelive.VivoMobileLiveCoreImpl
import com.teldafen.mobile.yyanchor.core.anchorlive.LoginUserMobileLiveSetter
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.garvato.core.mobilelive.IMobileLiveCore

@DartsRegister(dependent = IMobileLiveCore::class)
class VivoAnchorMobileLiveCoreImpl : VivoMobileLiveCoreImpl(),
    LoginUserMobileLiveSetter {
    override var isLoginUserAnchor: Boolean = false

    override fun isLoginUserMobileLive(): Boolean {
        return isLoginUserAnchor
    }

    companion object {
        private const val TAG = "VivoAnchorMobileLiveCoreImpl"
    }
}
