// Stand-in for the host's dimension helper.
package com.yy.mobile.ui.utils;

import android.content.Context;

public final class DimensUtils {
    private DimensUtils() {
    }

    /** dip in whole pixels of the context's display. */
    public static int dip2pixel(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
