package com.yy.mobile.pluginstartlive.exitinterceptor

import android.content.Context
import android.support.v4.app.FragmentManager

/**
 * Asked in order of level before the anchor leaves; returning true takes over the exit, and the
 * interceptor calls onExit itself when the exit should go on.
 */
interface ExitInterceptor {
    var level: Int

    fun intercept(onExit: () -> Unit, fragmentManager: FragmentManager, context: Context): Boolean
}
