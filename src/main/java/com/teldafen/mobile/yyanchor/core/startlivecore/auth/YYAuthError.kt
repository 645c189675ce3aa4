package com.teldafen.mobile.yyanchor.core.startlivecore.auth

/**
 * The live-channel check failed; errorInfo says why.
 */
class YYAuthError(val errorInfo: AnchorAuthResult) : Exception("anchor auth failed: ${errorInfo.authResultCode}")
