// Stand-in for the host's back-key helper: offers the back key to the activity's fragments, last added first.
package com.yy.mobile.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import java.util.List;

public class BackHandlerHelper {

    /** Fragments that take the back key implement this. */
    public interface FragmentBackHandler {
        boolean onBackPressed();
    }

    /** True when a visible fragment (or one of its children) consumed the back key. */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    /** The back key goes through handleBackPress; other keys are not handled here. */
    public static boolean handleKeyDown(FragmentActivity activity, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && handleBackPress(activity);
    }

    private static boolean handleBackPress(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment == null || !fragment.isVisible()) {
                continue;
            }
            if (handleBackPress(fragment.getChildFragmentManager())) {
                return true;
            }
            if (fragment instanceof FragmentBackHandler && ((FragmentBackHandler) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
