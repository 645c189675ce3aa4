package com.teldafen.mobile.yyanchor.core.anchorlive

/**
 * Lets the live state mark the logged-in user as the anchor who is live.
 */
interface LoginUserMobileLiveSetter {
    var isLoginUserAnchor: Boolean
}
