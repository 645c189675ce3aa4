// Stand-in for the core SDK's handler of a login kick-off.
package com.garvato.core.auth;

import android.support.v4.app.FragmentActivity;

import com.teldafen.mobile.magnet.core.repo.KickOffCode;

public interface LoginKickOffHandler {
    /** Shows the kick-off on activity; true when it has been handled. */
    boolean handleKickOff(FragmentActivity activity, KickOffCode code, String reason);
}
