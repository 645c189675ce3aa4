package com.duowan.mobile.basemedia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.yy.immersion.CutoutUtils;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSize;
import com.yy.mobile.ui.utils.DensityUtil;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.activity.YYActivityManager;
import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Method;

/**
 * Static helpers that derive screen and content sizes in raw pixels from views, display metrics
 * and the current configuration.
 */
public class ScreenSizeUtils {

    private static final String TAG = "ScreenSizeUtils";
    /**
     * Cache for getVirtualBarHeight, where -1 means not computed yet. It is shared by all callers,
     * so the context passed on the first call decides the value.
     */
    private static int mVirtualBarHeight = -1;

    /**
     * Returns an empty MediaVideoViewSize, with fields left at their defaults, when either
     * argument is null. A root view that has not been laid out yet reports 0, so display metrics
     * are used instead.
     */
    public static MediaVideoViewSize getFullScreenSize(Activity context, boolean isLandScape, View rootView) {
        MediaVideoViewSize mediaVideoViewSize = new MediaVideoViewSize();
        if (rootView == null || context == null) {
            MLog.error(TAG, "getFullScreenSize : rootView = " + rootView + ", context = " + context);
            return mediaVideoViewSize;
        }

        int layoutViewHeight;
        int screenWidth;

        // In landscape, width comes from the root view once it has been measured. Height always
        // comes from display metrics.
        if (isLandScape) {
            screenWidth = rootView.getWidth();
            if (screenWidth == 0) {
                screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            }
            layoutViewHeight = context.getResources().getDisplayMetrics().heightPixels;

        } else {
            layoutViewHeight = rootView.getHeight();
            // Only the metrics fallback subtracts the status bar, because a measured root height
            // already excludes it. Example: a metrics height of 2340 with a 63 px status bar gives
            // 2277.
            if (layoutViewHeight == 0) {
                layoutViewHeight = context.getResources().getDisplayMetrics().heightPixels;

                int statusBarHeightResourceId = 0;
                // getIdentifier returns 0 for a missing resource. The catch also leaves the id at
                // 0, so the 25dp default applies, which is 75 px at density 3.
                try {
                    statusBarHeightResourceId = context.getResources().getIdentifier("status_bar_height",
                            "dimen", "android");
                } catch (Throwable e) {
                    MLog.error(TAG, e);
                }
                int statusBarHeight = 0;
                if (statusBarHeightResourceId > 0) {
                    statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightResourceId);
                } else {
                    statusBarHeight = DensityUtil.dip2px(context, 25.0f);
                }
                layoutViewHeight = layoutViewHeight - statusBarHeight;
            }
            // Portrait width always comes from display metrics, even when the root view has been
            // measured.
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        }

        mediaVideoViewSize.videoHeight = layoutViewHeight;
        mediaVideoViewSize.screenWidth = screenWidth;

        MLog.info(TAG, "getFullScreenSize : layoutViewHeight = " + layoutViewHeight + ", screenWidth = " + screenWidth);

        return mediaVideoViewSize;
    }

    /**
     * Reads the real display metrics through reflection; these include the system bar areas. Any
     * failure in the lookup or the call falls back to ResolutionUtils.getScreenHeight.
     */
    public static int getWindowHeightIncludeBars(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class c;
        try {
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            MLog.info(TAG, "curr window heightPixels = " + dm.heightPixels);
            return dm.heightPixels;
        } catch (Exception e) {
            MLog.error(TAG, e.getLocalizedMessage());
        }
        return ResolutionUtils.getScreenHeight(activity);

    }


    // return activity (decor)R.id.content height except statusHeight, title, titlebar, actionbar height etc.
    public static int getActivityContentHeight(Context mContext){
        // Stays -1 for a context that is not an Activity, including null.
        int result = -1;

        // A context whose Resources is null returns screen height before the Activity check.
        if (mContext != null && mContext.getResources() == null){
            result = ResolutionUtils.getScreenHeight(mContext);
            MLog.info(TAG, "getActivityContentHeight: resource = null, result height = %d", result);

            return result;
        }

        if(mContext instanceof Activity){
            View view2 = ((Activity)mContext).findViewById(android.R.id.content);

            int screenHeight = ResolutionUtils.getScreenHeight(mContext);
            int contentWidth = (view2==null ? 0 : view2.getWidth());
            int contentHeight =  (view2==null ? 0 : view2.getHeight());

            int orientation = 0;
            // Orientation comes from the foreground activity when there is one, and that activity
            // may not be mContext.
            Activity currentActivity = YYActivityManager.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                orientation = currentActivity.getResources().getConfiguration().orientation;
            } else {
                orientation = ((Activity)mContext).getResources().getConfiguration().orientation;
            }

            // In portrait the result is never below screenHeight. Both checks below raise it to
            // screenHeight; the first one only changes the log text. Example: content 1080x1080 on
            // a 2160 screen gives 2160.
            if(orientation == Configuration.ORIENTATION_PORTRAIT){
                String extraLog = "";
                // When it is portrait, the height of contentview should be the larger side, which is in fact the height.
                result = Math.max(contentWidth, contentHeight);

                // fix the problem of contentview height somehow equals width
                if((contentWidth == contentHeight || contentWidth == result)
                    && result < screenHeight){
                    extraLog = "fix height from contentWH to screenH";
                    result = screenHeight;
                }

                // we know screenHeight is true screen height though it might not be the content view height.
                // while in immersive activity, contentview we got may be visible height part only.
                // to make all pages cover full screen, we need to set the right height, it's screen height here.
                if(result < screenHeight){
                    extraLog = "fix height: "+ result + " to screenH: " + screenHeight;
                    result = screenHeight;
                }

                MLog.info(TAG, "getActivityContentHeight from R.id.content: orientation = portrait, result height = %d, "
                                + "contentW: %d, contentH: %d, screenH: %d, extraLog: %s",
                        result, contentWidth, contentHeight, screenHeight, extraLog);
            }else{
                // when it is horizontal, the height of contentview should be the smaller side, which is in fact the width.
                result = Math.min(contentWidth,contentHeight);

                MLog.info(TAG, "getActivityContentHeight from R.id.content: orientation = horizontal, result height = %d,"
                                + " contentW: %d, contentH: %d, screenH: %d",
                        result, contentWidth, contentHeight, screenHeight);
            }

            // Covers a missing content view or an unmeasured one in landscape, where the smaller
            // side is 0.
            if(result <=  0) {
                result = screenHeight;
                MLog.info(TAG, "getActivityContentHeight: try to get height again, result height = %d", result);
            }
        }else{
            MLog.error(TAG, "getActivityContentHeight failed, context is not activity, return -1");
        }
        return result;
    }


    // when it is not portrait, return contentview width except statusHeight, title, titlebar, actionbar
    // when it is portrait, return the real display width
    public static int getActivityContentWidth(Context mContext){
        // Stays -1 for a non-Activity context. Any exception in either branch falls back to
        // ResolutionUtils.getScreenWidth; this includes a null content view on a notched screen.
        int result = -1;

        if(mContext instanceof Activity){
            Display display = ((Activity)mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            Class c;
            try {
                int orientation = mContext.getResources().getConfiguration().orientation;
                if(orientation==Configuration.ORIENTATION_PORTRAIT){
                    // when it is portrait, return the real display width
                    c = Class.forName("android.view.Display");
                    @SuppressWarnings("unchecked") Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                    method.invoke(display, dm);
                    result = dm.widthPixels;

                }else{
                    // when it is not portrait, return contentview width except statusHeight, title, titlebar, actionbar
                    View view2 = ((Activity)mContext).findViewById(android.R.id.content);
                    // On notched screens the larger side of the content view is used as the
                    // landscape width, instead of the screen width.
                    if(CutoutUtils.hasNotchInScreen()){
                        result = Math.max(view2.getWidth(), view2.getHeight());
                    }else {
                        result = ResolutionUtils.getScreenWidth(mContext);
                    }
                }
            } catch (Exception e) {
                MLog.error(TAG, e.getLocalizedMessage());
                // when exception, return screenwidth except softbar height
                result = ResolutionUtils.getScreenWidth(mContext);
            }
        }else{
            MLog.error(TAG, "getActivityContentWidth failed, context is not activity, return -1");
        }
        return result;
    }

    // when height>width, return portrait, other situation,return horizontal
    public static int getCurrentOrientation(Context context, int height, int width) {
        // when height>width, return portrait, other situation,return horizontal,
        int result = (height > width) ?
                                Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;

        // Equal sides count as landscape. Without Resources, this aspect-based guess is returned
        // without checking the configuration.
        if (context.getResources() == null) {
            return result;
        }
        // get real orientation from getResources
        int orientationAtMoment = context.getResources().getConfiguration().orientation;
        // The configuration orientation replaces the guess only when the two disagree and a given
        // side equals the full screen size. Example: given 1080x1920 while configured landscape,
        // with a screen width of 1080, the result is landscape.
        if(result != orientationAtMoment){
            int screenWidth = ResolutionUtils.getScreenWidth(context);
            int screenHeight = ResolutionUtils.getScreenHeight(context);

            MLog.info(TAG, "getCurrentOrientation height = %d, width = %d, screenHeight = %d, screenWidth = %d, "
                            + "sysOrientation: %d, orientation: %d", height,
                    width, screenHeight, screenWidth, orientationAtMoment, result);
            // if it is currently full screen mode, then return real orientation from getResources,
            // otherwise return what we computed
            if(height == screenHeight || width == screenWidth){
                result = orientationAtMoment;
            }
        }

        return result;
    }

    /**
     * Falls back to ResolutionUtils.getScreenHeight when there is no window manager. Before API 17
     * it uses getMetrics, which may exclude system bar areas.
     */
    public static int getRealHeight(Context context) {
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return ResolutionUtils.getScreenHeight(context);

        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * Returns the height of the virtual navigation bar, computed once as the difference between
     * the real display height and the usable screen height, then cached.
     */
    public static int getVirtualBarHeight(Context context) {
        // Never reset in this class, so the first computed value is returned for every later
        // context and orientation.
        if (mVirtualBarHeight == -1) {
            mVirtualBarHeight = ScreenSizeUtils.getRealHeight(context) - ResolutionUtils.getScreenHeight(context);
        }
        return mVirtualBarHeight;
    }
}
