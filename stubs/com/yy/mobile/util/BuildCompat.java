// Stand-in for the host's platform-version checks.
package com.yy.mobile.util;

import android.os.Build;

public final class BuildCompat {

    private BuildCompat() {
    }

    /** Running on Android 10 (API 29) or later. */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
