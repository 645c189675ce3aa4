// Stand-in for the host's runtime-permission service.
package com.yy.mobile.permission

import android.content.Context

/**
 * Calls granted when every permission is held, denied otherwise.
 */
interface AndroidPermission {
    fun checkPermission(context: Context, permissions: List<String>, granted: () -> Unit, denied: () -> Unit)
}
