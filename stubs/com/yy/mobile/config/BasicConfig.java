// Stand-in for the host's basic configuration: holds the application context the host sets at start-up.
package com.yy.mobile.config;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.yy.mobile.util.activity.YYActivityManager;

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

    /** Keeps the application context of the given context; from then on the current activity is tracked. */
    public void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext instanceof Application) {
            YYActivityManager.INSTANCE.track((Application) appContext);
        }
    }

    /** Whether the app was built debuggable (android:debuggable); false before a context is set. */
    public boolean isDebuggable() {
        return appContext != null && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
