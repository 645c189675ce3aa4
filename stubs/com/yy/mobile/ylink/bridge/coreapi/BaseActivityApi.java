// Stand-in for the host bridge's activity API: the host's login dialog.
package com.yy.mobile.ylink.bridge.coreapi;

import android.content.Context;

public abstract class BaseActivityApi extends BaseApi {

    /** Shows the host's login dialog over context. */
    public abstract void showLoginDialog(Context context);
}
