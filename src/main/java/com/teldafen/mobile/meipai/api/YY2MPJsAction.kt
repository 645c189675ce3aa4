package com.teldafen.mobile.meipai.api

import android.content.Context

/**
 * The host's answers to the "ui" JS methods of MeiPai pages that only the host knows (device,
 * account, token, youngster mode, turntable, routes), reached through the plug-in API bridge.
 */
interface YY2MPJsAction {
    fun deviceId(): String
    fun channelToken(): String
    fun clientId(): String
    fun thirdToken(): String
    fun isYoungsterMode(params: String?): Boolean
    fun showYoungsterDialog()
    fun isVerifiedAccount(): Boolean
    fun isDialRunning(params: String?)
    fun closeDial()
    fun openRoute(params: String?, context: Context?)
}
