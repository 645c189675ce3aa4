// Stand-in for the host's login prompt: shows its login dialog over an activity.
package com.yy.mobile.login;

import android.app.Activity;

public interface ILoginPromptCore {

    void showLoginDialog(Activity activity);

    /** requestCode comes back in the login-succeeded event; entrance tells where the login started. */
    void showLoginDialog(Activity activity, String requestCode, LoginEntranceType entrance);
}
