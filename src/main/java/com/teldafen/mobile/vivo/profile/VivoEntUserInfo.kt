package com.teldafen.mobile.vivo.profile

import com.garvato.core.profile.EntUserInfo

/**
 * A user's profile with the vivo fields of its extension.
 */
open class VivoEntUserInfo : EntUserInfo() {
    /** The user is one of the platform's operation accounts. */
    var isOperationAccount = false
}
