// Stand-in for the host's login prompt: keeps the request code of the login dialog last asked for.
package com.yy.mobile.host;

import android.app.Activity;

import com.yy.mobile.login.ILoginPromptCore;
import com.yy.mobile.login.LoginEntranceType;

public class LoginPromptCore implements ILoginPromptCore {

    private int mShown;
    private String mRequestCode;

    @Override
    public void showLoginDialog(Activity activity) {
        showLoginDialog(activity, null, null);
    }

    @Override
    public void showLoginDialog(Activity activity, String requestCode, LoginEntranceType entrance) {
        mShown++;
        mRequestCode = requestCode;
    }

    public int getShownCount() {
        return mShown;
    }

    public String getRequestCode() {
        return mRequestCode;
    }
}
