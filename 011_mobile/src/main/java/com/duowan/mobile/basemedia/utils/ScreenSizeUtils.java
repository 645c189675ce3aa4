/*
 * Static helpers that measure screen and content sizes in pixels for video layout and orientation
 * decisions. Each method reads view sizes, display metrics or the resource configuration when
 * called. When a view reports zero size or a reflective call fails, a method falls back to
 * ResolutionUtils values. Sizes read from views exist only after layout, which is why a zero width
 * or height is treated as missing. The only shared state is the cached navigation bar height,
 * filled on the first getVirtualBarHeight call.
 */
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
import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Method;

public class ScreenSizeUtils {
    private static final String TAG = "ScreenSizeUtils";

    /**
     * Cached difference between real and reported screen height, where -1 means not yet computed.
     * Once set it is not recomputed, so later calls ignore their context.
     */
    private static int mVirtualBarHeight = -1;

    /**
     * Returns an empty MediaVideoViewSize when either argument is null. In landscape the width
     * comes from rootView, or from display metrics if the view is not laid out, and the height
     * always comes from display metrics. In portrait the height comes from rootView; if that is
     * zero, the display height minus the status bar is used, so 2340 minus an 80-pixel bar gives
     * 2260.
     */
    public static MediaVideoViewSize getFullScreenSize(Activity context, boolean isLandScape, View rootView) {
        final MediaVideoViewSize mediaVideoViewSize = new MediaVideoViewSize();
        if (rootView == null || context == null) {
            MLog.error(TAG, "getFullScreenSize : rootView = " + rootView + ", context = " + context);
            return mediaVideoViewSize;
        }
        int layoutViewHeight = 0;
        int screenWidth = 0;
        if (isLandScape) {
            int videoLayoutWidth = rootView.getWidth();
            screenWidth = videoLayoutWidth == 0 ? context.getResources().getDisplayMetrics().widthPixels : videoLayoutWidth;
            layoutViewHeight = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            layoutViewHeight = rootView.getHeight();
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            if (layoutViewHeight == 0) {
                layoutViewHeight = context.getResources().getDisplayMetrics().heightPixels;
                int statusBarHeight = 0;
                try {
                    // getIdentifier returns 0 when the system dimen is absent, which makes the
                    // next step use the 25dp default.
                    statusBarHeight = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                } catch (Throwable e) {
                    MLog.error(TAG, e);
                }
                int defaultHeight = statusBarHeight > 0 ? context.getResources().getDimensionPixelSize(statusBarHeight) : DensityUtil.dip2px(context, 25f);
                layoutViewHeight -= defaultHeight;
            }
        }
        mediaVideoViewSize.videoHeight = layoutViewHeight;
        mediaVideoViewSize.screenWidth = screenWidth;
        MLog.info(TAG, "getFullScreenSize : layoutViewHeight = " + layoutViewHeight + ", screenWidth = " + screenWidth);
        return mediaVideoViewSize;
    }

    /**
     * Calls Display.getRealMetrics through reflection so the height includes system bars. Any
     * reflective failure falls back to ResolutionUtils.getScreenHeight.
     */
    public static int getWindowHeightIncludeBars(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class c = null;
        try {
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            MLog.info(TAG, "curr window heightPixels = " + dm.heightPixels);
            return dm.heightPixels;
        } catch (Exception e) {
            MLog.error(TAG, e.getLocalizedMessage());
            return ResolutionUtils.getScreenHeight(activity);
        }
    }

    /**
     * A null or non-Activity context returns -1. In portrait the result is the longer side of
     * android.R.id.content, raised to the screen height if smaller. In landscape it is the shorter
     * side. A missing or unmeasured content view gives 0, which is replaced by the screen height
     * at the end.
     */
    public static int getActivityContentHeight(Context mContext) {
        int height = -1;
        if (mContext == null || mContext.getResources() != null) {
            if (mContext instanceof Activity) {
                View content = ((Activity) mContext).findViewById(android.R.id.content);
                int screenH = ResolutionUtils.getScreenHeight(mContext), contentW = 0, contentH = 0;
                contentW = content == null ? 0 : content.getWidth();
                contentH = content == null ? 0 : content.getHeight();
                if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    String extraLog = "";
                    // With a 1080x2200 content view and a screen height of 2340, this picks 2200
                    // and the checks below raise it to 2340.
                    height = Math.max(contentW, contentH);
                    if (contentW == contentH || contentW == height) {
                        if (height < screenH) {
                            extraLog = "fix height from contentWH to screenH";
                            height = screenH;
                        }
                    }
                    if (height < screenH) {
                        extraLog = "fix height: " + height + " to screenH: " + screenH;
                        height = screenH;
                    }
                    MLog.info(TAG, "getActivityContentHeight from R.id.content: orientation = portrait, result height = %d, contentW: %d, contentH: %d, screenH: %d, extraLog: %s", height, contentW, contentH, screenH, extraLog);
                } else {
                    height = Math.min(contentW, contentH);
                    MLog.info(TAG, "getActivityContentHeight from R.id.content: orientation = horizontal, result height = %d, contentW: %d, contentH: %d, screenH: %d", height, contentW, contentH, screenH);
                }
                // Covers landscape with an unmeasured content view, where the shorter side is 0.
                if (height <= 0) {
                    height = screenH;
                    MLog.info(TAG, "getActivityContentHeight: try to get height again, result height = %d", height);
                }
            } else {
                MLog.error(TAG, "getActivityContentHeight failed, context is not activity, return -1");
            }
        } else {
            // Reached only for a non-null context whose getResources() returns null.
            height = ResolutionUtils.getScreenHeight(mContext);
            MLog.info(TAG, "getActivityContentHeight: resource = null, result height = %d", height);
        }
        return height;
    }

    /**
     * A non-Activity context returns -1. Portrait reads the real display width through reflection.
     * Landscape uses the longer side of the content view on notched screens and the
     * ResolutionUtils width otherwise. Any exception, including a null content view in the notch
     * branch, falls back to the ResolutionUtils width.
     */
    public static int getActivityContentWidth(Context mContext) {
        int width = -1;
        if (mContext instanceof Activity) {
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            Class c = null;
            try {
                if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    c = Class.forName("android.view.Display");
                    Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                    method.invoke(display, dm);
                    width = dm.widthPixels;
                } else {
                    View content = ((Activity) mContext).findViewById(android.R.id.content);
                    if (CutoutUtils.hasNotchInScreen()) {
                        width = Math.max(content.getWidth(), content.getHeight());
                    } else {
                        width = ResolutionUtils.getScreenWidth(mContext);
                    }
                }
            } catch (Exception e) {
                MLog.error(TAG, e.getLocalizedMessage());
                width = ResolutionUtils.getScreenWidth(mContext);
            }
        } else {
            MLog.error(TAG, "getActivityContentWidth failed, context is not activity, return -1");
        }
        return width;
    }

    /**
     * Guesses the orientation from the given size: taller than wide means portrait, and equal or
     * wider means landscape. When the guess disagrees with the system configuration and either
     * dimension equals the full screen size, the system value wins. For example, 1080 wide by 1920
     * high guesses portrait, but if the system says landscape and the screen width is 1080,
     * landscape is returned.
     */
    public static int getCurrentOrientation(Context context, int height, int width) {
        int orientation = height > width ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
        if (context.getResources() == null) {
            return orientation;
        }
        int sysOrientation = context.getResources().getConfiguration().orientation;
        if (orientation != sysOrientation) {
            int screenWidth = ResolutionUtils.getScreenWidth(context);
            int screenHeight = ResolutionUtils.getScreenHeight(context);
            MLog.info(TAG, "getCurrentOrientation height = %d, width = %d, screenHeight = %d, screenWidth = %d, sysOrientation: %d, orientation: %d", height, width, screenHeight, screenWidth, sysOrientation, orientation);
            if (height == screenHeight || width == screenWidth) {
                return sysOrientation;
            }
        }
        return orientation;
    }

    /**
     * On API 17 and later getRealMetrics includes system decorations, while older versions only
     * have getMetrics. Without a WindowManager the ResolutionUtils height is returned.
     */
    public static int getRealHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return ResolutionUtils.getScreenHeight(context);
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * For example, a real height of 2340 and a reported height of 2214 caches 126.
     */
    public static int getVirtualBarHeight(Context context) {
        if (mVirtualBarHeight == -1)
            mVirtualBarHeight = getRealHeight(context) - ResolutionUtils.getScreenHeight(context);
        return mVirtualBarHeight;
    }
}
