// Stand-in for the host's screen helper: dp/sp to px and the screen size of the app context's display.
package com.yy.mobile.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.yy.mobile.config.BasicConfig;

public final class ScreenUtil {

    private static final ScreenUtil INSTANCE = new ScreenUtil();

    private ScreenUtil() {
    }

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    /** Height of the status bar from the system dimension, 0 when the system has none. */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public int dip2px(float dp) {
        return Math.round(dp * metrics().density);
    }

    public int sp2px(float sp) {
        return Math.round(sp * metrics().scaledDensity);
    }

    public int getWidthPixels() {
        return metrics().widthPixels;
    }

    public int getHeightPixels() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return BasicConfig.getInstance().getAppContext().getResources().getDisplayMetrics();
    }
}
