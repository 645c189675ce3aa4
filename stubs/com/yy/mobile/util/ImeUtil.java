// Stand-in for the host's soft-keyboard helper: shows and hides the input method through InputMethodManager.
package com.yy.mobile.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ImeUtil {

    private ImeUtil() {
    }

    /** Hides the keyboard from the activity's focused view, if any. */
    public static void hideIME(Activity activity) {
        if (activity != null) {
            hideIME(activity, activity.getCurrentFocus());
        }
    }

    public static void hideIME(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the view and opens the keyboard for it. */
    public static void showIME(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
