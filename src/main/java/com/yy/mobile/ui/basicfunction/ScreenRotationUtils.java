/*
 * Switches an activity between portrait and landscape by setting its requested orientation and
 * swapping the fullscreen window flags. Both public entry points return early unless the calling
 * thread has a Looper and the activity is non-null, and they catch any Throwable and log it. An
 * activity whose class simple name is exactly LiveTemplateActivity also reports the new
 * orientation to IBasicFunctionCore, 1 for portrait and 2 for landscape. Only that activity may
 * follow the accelerometer while in landscape.
 */
package com.yy.mobile.ui.basicfunction;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import com.yy.mobile.ui.basicfunction.uicore.IBasicFunctionCore;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.ICoreManagerBase;

/*
 * Manage screen orientation
 */
public class ScreenRotationUtils
{

    private static final String TAG = "ScreenRotationUtils";

    public static void setScreenPortrait(final Activity activity) {
        try {
            // Looper.myLooper() is null on a thread with no message loop, so such a call returns
            // without touching the window.
            if (Looper.myLooper() == null || activity == null) {
                MLog.error(TAG, "setScreenPortrait activity is null or loop ia null ");
                return;
            }
            final String simpleName = activity.getClass().getSimpleName();
            MLog.info(TAG, "setScreenPortrait simpleName = " + simpleName);
            // The match is on the exact simple name, so a subclass with a different name takes the
            // else branch and skips the core update.
            if (simpleName.equals("LiveTemplateActivity")) {
                ICoreManagerBase.getCore(IBasicFunctionCore.class)
                        .setScreenOrientation(1);
                portraitFlags(activity);
                setNavigationState(activity, false);
            }
            else {
                portraitFlags(activity);
                setNavigationState(activity, false);
            }
        }
        catch (Throwable t) {
            MLog.error(TAG, "setScreenPortrait throwable ", t);
        }
    }

    private static void portraitFlags(Activity activity) {
        // FLAG_FORCE_NOT_FULLSCREEN is added and FLAG_FULLSCREEN is cleared together, so a
        // fullscreen flag left over from landscape does not keep hiding the status bar.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setScreenLandscape(final Activity activity) {
        try {
            if (Looper.myLooper() == null || activity == null) {
                MLog.error(TAG, "setScreenLandscape activity is null or loop ia null ");
                return;
            }
            final String simpleName = activity.getClass().getSimpleName();
            MLog.info(TAG, "setScreenLandscape simpleName " + simpleName);
            if (simpleName.equals("LiveTemplateActivity")) {
                ICoreManagerBase.getCore(IBasicFunctionCore.class)
                        .setScreenOrientation(2);
                int isRotate = 0;
                try {
                    // Reading the system auto-rotate setting can throw, for instance when the
                    // setting is missing. The catch then leaves isRotate at 0, which gives fixed
                    // landscape.
                    isRotate = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                } catch (final Throwable e) {
                    MLog.error(TAG, e);
                }
                MLog.info(TAG, "setScreenLandscape SCREEN_ORIENTATION_LANDSCAPE isRotate = " + isRotate);
                // A setting of 1 gives SENSOR_LANDSCAPE, which lets the device flip between the
                // two landscape directions. A setting of 0 locks the screen to the single
                // LANDSCAPE direction.
                landscapeFlags(activity, isRotate > 0);
                setNavigationState(activity, true);
            }
            else {
                landscapeFlags(activity, false);
                setNavigationState(activity, true);
            }
        }
        catch (Throwable t) {
            MLog.error(TAG, "setScreenLandscape throwable ", t);
        }
    }

    private static void landscapeFlags(Activity activity, boolean isRotate) {
        if (isRotate) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Mirrors portraitFlags: FULLSCREEN is turned on and FORCE_NOT_FULLSCREEN is turned off.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    public static void setNavigationState(final Activity activity, final boolean hideState) {
    }
}
