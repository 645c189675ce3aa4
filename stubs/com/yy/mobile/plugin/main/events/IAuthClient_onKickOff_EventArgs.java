// Stand-in for the host's bus event sent when the login is kicked off.
package com.yy.mobile.plugin.main.events;

public final class IAuthClient_onKickOff_EventArgs {
    private final String mUReason;

    public IAuthClient_onKickOff_EventArgs(String uReason) {
        mUReason = uReason;
    }

    public String getUReason() {
        return mUReason;
    }
}
