/*
 * Anchor-side profile core, registered eagerly for IProfileCore, that inherits VivoProfileImpl but
 * turns operation-account extension loading into a log line. As a result, no operation-account
 * data is filled into the user info.
 */
package com.teldafen.mobile.vivoanchor.core.profile

import com.teldafen.mobile.vivo.profile.VivoEntUserInfo
import com.teldafen.mobile.vivo.profile.VivoProfileImpl
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.util.log.MLog
import com.garvato.core.profile.IProfileCore

@DartsRegister(dependent = IProfileCore::class, lazyLoad = false)
class VivoAnchorProfileImpl : VivoProfileImpl() {

    override fun loadExtendInfoForIsOperationAccount(info: VivoEntUserInfo, userinfo: Map<String, String>) {

        MLog.info("AnchorProfileImpl", "开播端，不需要运营状态")
    }

}
