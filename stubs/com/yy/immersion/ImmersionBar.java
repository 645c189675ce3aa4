// Stand-in for the host's immersion (status bar) helper.
package com.yy.immersion;

import android.os.Build;

public class ImmersionBar {

    /** The status bar is drawn over the content (transparent status bar) from KitKat on. */
    public static boolean needHandleStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
