// Stand-in for the host bridge's fragment API: the host's login dialog.
package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

public abstract class BaseFragmentApi extends BaseApi {

    /** Shows the host's login dialog over the activity. */
    public abstract void showLoginDialog(Activity activity);
}
