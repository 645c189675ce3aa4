/*
 * Describes one action item in the basic-function menu: its visibility state, placement, tag,
 * icon, name, ordering and callbacks. Identity comes from actionTag alone.
 */
package com.yy.mobile.ui.basicfunction;

import android.text.TextUtils;

import com.yy.mobile.ui.basicfunction.data.ActionCallBack;

public class ActionInfo {

    public static final int STATE_HIDE = 0;
    public static final int STATE_SHOW = 1;
    /**
     * Items start visible and in the sliding area unless the caller changes state or position.
     */
    public int state = STATE_SHOW;

    public static final int POSITION_BIZ = 1;//横滑玩法
    public static final int POSITION_SETTING = 2;//设置页面
    public int position = POSITION_BIZ;
    public String actionTag;
    public int actionIconResId;
    public String actionName;

    public int index;//业务位置顺序
    public int weight = 0;
    public int timeOut;//消失时间
    public ActionClickListener actionClickListener;
    public ActionCallBack mActionViewCallBack;
    public boolean enable;

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on actionTag, and a null or empty tag on the argument always
        // yields false.
        return null != obj
                && obj instanceof ActionInfo
                && ((ActionInfo) obj).actionTag != null
                && !TextUtils.isEmpty(((ActionInfo) obj).actionTag)
                && ((ActionInfo) obj).actionTag.equals(actionTag);
    }

    @Override
    public int hashCode() {
        // Hashes only actionTag, with null giving 0, so hashing agrees with equals.
        return actionTag == null ? 0 : actionTag.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[actionTag=").append(actionTag)
                .append(" actionName=").append(actionName)
                .append(" position=").append(position)
                .append(" index=").append(index)
                .append("]");
        return sb.toString();
    }

    public interface ActionClickListener {
        void onClick();
    }
}
