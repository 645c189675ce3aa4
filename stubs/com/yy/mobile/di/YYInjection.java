// Stand-in for the host's injection helper: a plug-in names its entry point, whose Dagger injectors fill the fragments and activities.
package com.yy.mobile.di;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

public abstract class YYInjection {

    /** The plug-in's entry point, which holds the injectors. */
    public abstract Object entryPoint();

    /** Injects target through the entry point's fragment or activity injector. */
    public void inject(Object target) {
        Object entry = entryPoint();
        if (target instanceof Fragment) {
            ((HasSupportFragmentInjector) entry).supportFragmentInjector().inject((Fragment) target);
        } else if (target instanceof Activity) {
            ((HasActivityInjector) entry).activityInjector().inject((Activity) target);
        } else {
            throw new IllegalArgumentException("cannot inject " + target);
        }
    }
}
