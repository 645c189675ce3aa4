// Stand-in for the host's bus event sent after a login, with the request code the login was started with.
package com.yy.mobile.plugin.main.events;

public final class IAuthClient_onLoginSucceed_EventArgs {
    private final String mRequestCode;

    public IAuthClient_onLoginSucceed_EventArgs(String requestCode) {
        mRequestCode = requestCode;
    }

    public String getRequestCode() {
        return mRequestCode;
    }
}
