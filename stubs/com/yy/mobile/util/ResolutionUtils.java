// Stand-in for the host's screen-resolution helper: dp to px and the screen size from the display metrics.
package com.yy.mobile.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ResolutionUtils {

    private ResolutionUtils() {
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
