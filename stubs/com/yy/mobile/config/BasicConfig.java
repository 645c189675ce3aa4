// Stand-in for the host's basic configuration: holds the application context the host sets at start-up.
package com.yy.mobile.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class BasicConfig {

    private static final BasicConfig INSTANCE = new BasicConfig();

    private Context appContext;

    private BasicConfig() {
    }

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    /** Keeps the application context of the given context. */
    public void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Whether the app was built debuggable (android:debuggable); false before a context is set. */
    public boolean isDebuggable() {
        return appContext != null && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
