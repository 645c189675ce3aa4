package com.teldafen.mobile.yyanchor.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.permission.AndroidPermission

/**
 * Grants when every permission is held; otherwise asks the system for the missing ones (from an
 * activity) and reports them denied for now.
 */
@DartsRegister(dependent = AndroidPermission::class)
class YYAnchorAndPermissionProxy : AndroidPermission {
    override fun checkPermission(context: Context, permissions: List<String>, granted: () -> Unit, denied: () -> Unit) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            granted()
        } else {
            (context as? Activity)?.let { ActivityCompat.requestPermissions(it, missing.toTypedArray(), REQUEST_CODE) }
            denied()
        }
    }

    companion object {
        private const val REQUEST_CODE = 0x51
    }
}
