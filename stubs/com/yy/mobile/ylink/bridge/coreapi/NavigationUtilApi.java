// Stand-in for the host bridge's navigation API: opens the host's pages.
package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

public abstract class NavigationUtilApi extends BaseApi {

    /** Opens the host's feedback page for the app with this id. */
    public abstract void toFeedBack(Activity activity, String appId);

    /** Opens url in the host's web page that serves JavaScript calls. */
    public abstract void toJSSupportedWebView(Activity activity, String url);
}
