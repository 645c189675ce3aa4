// Stand-in for the host's activity tracker: the activity in front, followed through the application's lifecycle callbacks.
package com.yy.mobile.util.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks from {@link #track(Application)} on (BasicConfig.setAppContext starts it): the current
 * activity is the one last created or resumed, until it is destroyed.
 */
public enum YYActivityManager implements Application.ActivityLifecycleCallbacks {
    INSTANCE;

    private Application tracked;
    private WeakReference<Activity> current = new WeakReference<>(null);

    public synchronized void track(Application application) {
        if (tracked != application) {
            if (tracked != null) {
                tracked.unregisterActivityLifecycleCallbacks(this);
            }
            tracked = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /** The activity last created or resumed and not yet destroyed, or null. */
    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
