package com.teldafen.mobile.meipai.api

import android.content.Context
import android.os.Bundle

/**
 * The host's real-name verification page, reached through the plug-in API bridge.
 */
interface YY2MPVerifiedAction {
    fun showVerifiedActivity(context: Context, extras: Bundle?)
}
