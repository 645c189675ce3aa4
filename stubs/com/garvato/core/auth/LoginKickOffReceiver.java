// Stand-in for the core SDK's receiver of login kick-offs, which hands them to the plug-in's handler.
package com.garvato.core.auth;

import android.support.v4.app.FragmentActivity;

import com.teldafen.mobile.magnet.core.repo.KickOffCode;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs;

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

    /** A kick-off of the login on activity, posted on the bus too; false when no handler took it. */
    public static boolean onKickOff(FragmentActivity activity, KickOffCode code, String reason) {
        RxBus.getDefault().post(new IAuthClient_onKickOff_EventArgs(reason, code));
        return sHandler != null && sHandler.handleKickOff(activity, code, reason);
    }
}
