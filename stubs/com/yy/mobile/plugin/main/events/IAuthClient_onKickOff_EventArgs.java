// Stand-in for the host's bus event sent when the login is kicked off.
package com.yy.mobile.plugin.main.events;

import com.teldafen.mobile.magnet.core.repo.KickOffCode;

public final class IAuthClient_onKickOff_EventArgs {
    private final String mUReason;
    private final KickOffCode mCode;

    public IAuthClient_onKickOff_EventArgs(String uReason) {
        this(uReason, KickOffCode.Other);
    }

    /** Why the login was kicked off: another device, a changed password, a ban, or another reason. */
    public IAuthClient_onKickOff_EventArgs(String uReason, KickOffCode code) {
        mUReason = uReason;
        mCode = code;
    }

    public KickOffCode getCode() {
        return mCode;
    }

    public String getUReason() {
        return mUReason;
    }
}
