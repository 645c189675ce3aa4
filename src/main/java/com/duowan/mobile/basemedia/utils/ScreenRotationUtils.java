/*
 * Static helpers that switch an Activity between portrait and landscape and set its window flags
 * and system UI to match. Each switch first notifies IBasicFunctionCore and
 * SensorScreenRotateUtils when the activity is a LiveTemplateActivity. It then sets the requested
 * orientation and fullscreen flags, and last the navigation bar state. Landscape follows the
 * system auto-rotate setting by choosing sensor landscape when it is on. A null activity is only
 * logged.
 */
package com.duowan.mobile.basemedia.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.watchlive.activity.LiveTemplateActivity;
import com.yy.mobile.ui.basicfunction.uicore.IBasicFunctionCore;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.CoreFactory;

public class ScreenRotationUtils {
    private static final String TAG = "ScreenRotationUtils";

    /**
     * IBasicFunctionCore is told portrait, and SensorScreenRotateUtils records a click-driven
     * rotation with landscape off, before the window itself changes.
     */
    public static void setScreenPortrait(Activity activity){
        if (activity != null) {
            String TAG1 = activity.getClass().getSimpleName();
            MLog.info(TAG, "setScreenPortrait simpleName = " + TAG1);
            if (activity instanceof LiveTemplateActivity){
                if (CoreFactory.getCore(IBasicFunctionCore.class) != null) {
                    CoreFactory.getCore(IBasicFunctionCore.class).setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                SensorScreenRotateUtils.getInstance().setClickScreenRotate(activity);
                SensorScreenRotateUtils.getInstance().setLandscape(activity, false);
            }
            portraitFlags(activity);
            setNavigationState(activity,false);
        } else {
            MLog.error(TAG, "setScreenPortrait activity is null or loop ia null ");
        }
    }

    /**
     * Unlike portrait, the core is given SCREEN_ORIENTATION_USER, while the activity itself
     * requests a landscape orientation.
     */
    public static void setScreenLandscape(Activity activity){
        if (activity != null) {
            String TAG1 = activity.getClass().getSimpleName();
            MLog.info(TAG, "setScreenLandscape simpleName " + TAG1);
            if (activity instanceof LiveTemplateActivity){
                if (CoreFactory.getCore(IBasicFunctionCore.class) != null) {
                    CoreFactory.getCore(IBasicFunctionCore.class).setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }
                SensorScreenRotateUtils.getInstance().setClickScreenRotate(activity);
                SensorScreenRotateUtils.getInstance().setLandscape(activity, true);
            }
            boolean isEnableRotate = isEnableRotate(activity);
            landscapeFlags(activity, isEnableRotate);
            setNavigationState(activity,true);
        } else {
            MLog.error(TAG, "setScreenLandscape activity is null or loop ia null ");
        }
    }

    /**
     * Skipped below KitKat or when the window or decor view is missing. Passing false restores
     * SYSTEM_UI_FLAG_VISIBLE.
     */
    public static void setNavigationState(Activity activity, boolean isHide){
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            MLog.info(TAG,"setNavigationState: isHide:%b", isHide);
            // 5894: immersive sticky fullscreen with hidden navigation bar
            activity.getWindow().getDecorView().setSystemUiVisibility(isHide ? 5894 : View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Returns null instead of throwing when the configuration can't be read, for example for a
     * null activity, so callers must handle three outcomes.
     */
    @Nullable
    public static Boolean isPortrait(Activity activity) {
        Boolean isPortrait = null;
        try {
            isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        } catch (Exception e) {
            MLog.error(TAG, "isPortrait failed, exception: %s", e);
        }
        MLog.info(TAG, "isPortrait called: %b", isPortrait);
        return isPortrait;
    }

    /**
     * With auto-rotate on, sensor landscape lets the screen turn to either landscape side;
     * otherwise a single fixed landscape is requested. These flag changes are the reverse of
     * portraitFlags, so switching back and forth leaves no fullscreen flag behind.
     */
    private static void landscapeFlags(Activity activity, boolean isEnableRotate) {
        if (isEnableRotate) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    private static void portraitFlags(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Reads the system auto-rotate setting. If the setting can't be read, the value stays 0 and
     * rotation counts as disabled.
     */
    private static boolean isEnableRotate(Activity activity){
        int rotate = 0;
        try {
            rotate = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Throwable t) {
            MLog.error(TAG, t);
        }
        MLog.info(TAG, "isEnableRotate rotate = " + rotate);
        return rotate > 0;
    }
}
