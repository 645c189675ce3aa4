package com.teldafen.mobile.vivo.profile

import com.garvato.core.profile.ProfileCore

/**
 * The vivo profile core: the host's profile core plus the vivo fields of a user's extension info.
 */
open class VivoProfileImpl : ProfileCore() {

    /** Marks the user as an operation account when its extension says "isOperationAccount" = "1". */
    open fun loadExtendInfoForIsOperationAccount(info: VivoEntUserInfo, userinfo: Map<String, String>) {
        info.isOperationAccount = userinfo["isOperationAccount"] == "1"
    }
}
