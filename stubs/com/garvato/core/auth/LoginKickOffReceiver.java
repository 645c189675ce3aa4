// Stand-in for the core SDK's receiver of login kick-offs, which hands them to the plug-in's handler.
package com.garvato.core.auth;

import android.support.v4.app.FragmentActivity;

import com.teldafen.mobile.magnet.core.repo.KickOffCode;

public final class LoginKickOffReceiver {
    private static LoginKickOffHandler sHandler;

    private LoginKickOffReceiver() {
    }

    public static void setHandler(LoginKickOffHandler handler) {
        sHandler = handler;
    }

    public static LoginKickOffHandler getHandler() {
        return sHandler;
    }

    /** A kick-off of the login on activity; false when no handler took it. */
    public static boolean onKickOff(FragmentActivity activity, KickOffCode code, String reason) {
        return sHandler != null && sHandler.handleKickOff(activity, code, reason);
    }
}
