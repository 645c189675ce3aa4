package com.teldafen.mobile.meipai.api

import android.content.Context
import android.os.Bundle

/**
 * The host's personal page of a MeiPai user ("mpUserId" in the bundle), reached through the
 * plug-in API bridge.
 */
interface YY2MPEnterPersonalPageAction {
    fun enterPersonalPageAction(context: Context, bundle: Bundle)
}
