// Stand-in for the host's activity tracker: the activity the host last brought to the front.
package com.yy.mobile.ui.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

public enum GlobalActivityManager {
    INSTANCE;

    private WeakReference<Activity> mCurrent = new WeakReference<>(null);

    public Activity getCurrentActivity() {
        return mCurrent.get();
    }

    /** Called by the host as an activity resumes. */
    public void setCurrentActivity(Activity activity) {
        mCurrent = new WeakReference<>(activity);
    }
}
