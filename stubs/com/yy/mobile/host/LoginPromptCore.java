// Stand-in for the host's login prompt: shows no login dialog.
package com.yy.mobile.host;

import android.app.Activity;

import com.yy.mobile.login.ILoginPromptCore;
import com.yy.mobile.login.LoginEntranceType;

public class LoginPromptCore implements ILoginPromptCore {

    @Override
    public void showLoginDialog(Activity activity) {
        showLoginDialog(activity, null, null);
    }

    @Override
    public void showLoginDialog(Activity activity, String requestCode, LoginEntranceType entrance) {
    }
}
