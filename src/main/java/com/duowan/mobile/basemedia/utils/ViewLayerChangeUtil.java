/*
 * Moves a View from its current parent into another ViewGroup, keeping its size and, when no
 * layout params are supplied, its spot on screen. moveViewToOtherContainer reads the view's window
 * location and size before detaching it, and getTitleBarHeight gives the offset of the content
 * area that is subtracted from that location.
 */
package com.duowan.mobile.basemedia.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.yy.mobile.util.log.MLog;

/**
 * 相应场景切换，需要view在某些container生效，却只能在另外的container显示（例如：播放器需要在新的container消息才能被收到，却只能在另外的container可视）
 * <p>
 * 使用该util，会把target view的view结构树从旧的View容器上remove，并addToContainer，由于这样会导致target view的layoutParams重置，需要reset during
 */

public class ViewLayerChangeUtil {
    private static final String TAG = "ViewLayerChangeUtil";

    /**
     * 移动view，会把target view的view结构树从旧的View容器上remove，并addToContainer，由于这样会导致target view的layoutParams重置，需要reset during
     *
     * @param target                 移动的目标view
     * @param newContainer           要显示view的容器view
     * @param immediateLayoutParams  重置target的layoutParams, 若为null，方法会重新设置原布局属性参数（相对大小保持，绝对位置可能变了）
     */
    public static void moveViewToOtherContainer(View target, ViewGroup newContainer, ViewGroup.LayoutParams immediateLayoutParams) {
        MLog.info(TAG, "moveViewToOtherContainer: target:%s, container:%s", target, newContainer);
        if (target == null) {
            // pointless move, return
            return;
        }
        // A parentless view is added with the container's default layout params;
        // immediateLayoutParams is not applied on this path.
        if (target.getParent() == null) {
            MLog.info(TAG, "moveViewToOtherContainer: add directly");

            newContainer.addView(target);
            return;
        }
        // Identity check; a view already in newContainer is left untouched.
        if (target.getParent() == newContainer) {
            MLog.info(TAG, "moveViewToOtherContainer: same container, do not move");
            return;
        }
        final ViewParent oldParent = target.getParent();
        final int[] loc = new int[2];
        // Location and size are read while the view is still attached to its old parent.
        target.getLocationInWindow(loc);
        int titleBarHeight = getTitleBarHeight(target.getContext());
        if (oldParent instanceof ViewGroup) {
            final int width = target.getWidth();
            final int height = target.getHeight();
            ((ViewGroup) oldParent).removeView(target);
            MLog.info(TAG, "moveViewToOtherContainer: remove target");
            if (immediateLayoutParams == null) {
                // Example: a 720×405 view at window (0, 300) with a 75 px title bar gets
                // leftMargin 0 and topMargin 225; that matches its old screen spot only if
                // newContainer starts at the content area's top-left.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, height);
                layoutParams.leftMargin = loc[0];
                layoutParams.topMargin = loc[1] - titleBarHeight;
                newContainer.addView(target, layoutParams);
                MLog.info(TAG, "moveViewToOtherContainer: add finish, l:%d, t:%d, w:%d, h:%d", layoutParams.leftMargin, layoutParams.topMargin, width, height);
            } else {
                newContainer.addView(target, immediateLayoutParams);
                MLog.info(TAG, "moveViewToOtherContainer: add finish, w:%d, h:%d", width, height);
            }
        } else {
            // For other parent types the view is neither removed nor added.
            MLog.info(TAG, "moveViewToOtherContainer: parent not ViewGroup");
        }
    }

    private static int getTitleBarHeight(Context context) {
        try {
            // A non-Activity context, such as a wrapper, gives 0 and so no offset.
            if (!(context instanceof Activity)) {
                return 0;
            }
            if (((Activity) context).getWindow() == null) {
                return 0;
            }
            View generalContainer = ((Activity) context).getWindow().findViewById(Window.ID_ANDROID_CONTENT);
            if (generalContainer == null) {
                MLog.error(TAG, "getTitleBarHeight: find no contentView?");
                return 0;
            }
            // Top of the content view within its parent, i.e. the space above the content area in
            // the window decor.
            int titleBarHeight = generalContainer.getTop();
            MLog.info(TAG, "getTitleBarHeight: %d", titleBarHeight);
            return titleBarHeight;
        } catch (Throwable t) {
            MLog.error(TAG, "getTitleBarHeight t:", t);
            return 0;
        }
    }
}
