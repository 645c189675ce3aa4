/*
 * Abstract API on BaseApi for plugin rendering, keyed by task id. It stores and queries each
 * task's State, reports whether an invite is possible and why not, sets guest danmu lines against
 * a host mic stage rect, and holds guest and host view controllers.
 */
package com.duowan.mobile.livebasebiz.plugincenter;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.duowan.mobile.livebasebiz.utils.AbstractViewController;
import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class IPluginRenderApi extends BaseApi{
    /**
     * Codes naming a state change: none, to active, or to inactive.
     */
    public static final int NO_CHANGE_STATE = 0;
    public static final int CHANGE_TO_ACTIVE_STATE = 1;
    public static final int CHANGE_TO_UNACTIVE_STATE = 2;

    /**
     * Each State carries its own int value, from UN_READY_STATE 0 to PUNISH_REWARD_STATE 5.
     * Constants are declared in descending order, so value() differs from ordinal():
     * PUNISH_REWARD_STATE has ordinal 0 but value 5.
     */
    public enum State {
        PUNISH_REWARD_STATE(5), // 惩罚奖励状态,除了游戏本身的需要惩罚和奖励,画中画也需要惩罚和奖励
        PK_PLAYING_VIDEO_EQUAL(4), //打平
        PK_PLAYING_STATE(3),// 正在PK
        SELF_PLAYING_STATE(2),// 插件主动进入  譬如: 手游进入游戏界面
        READY_STATE(1), // 准备状态,  譬如: 手游进入手游房间界面 或  PK 中处于准备进入倒计时
        UN_READY_STATE(0);//未准备, 可进入插件不可关闭
        private int value;

        State(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
    public abstract void init(int type);
    public abstract int requestParentViewGroup(String task_id, int type);

    public abstract State getPluginState(String task_id);

    public abstract void setPluginState(String task_id, State state);

    public abstract boolean canBeInvited();

    public abstract String getCantBeInvitedReason();

    public abstract void setGuestDanMuLines(int mGuestRow, @Nullable Rect mHostMicStageRect);

    public abstract boolean isPluginLianMai();

    /**
     * Answers whether any tracked plugin currently holds the given State, not only one task.
     */
    public abstract boolean existPluginStateOf(State state);

    public abstract void addPluginController(boolean isGuest, AbstractViewController mPluginCurrentViewController);

    public abstract AbstractViewController getCurrentUsingController(boolean isPluginLianMai);

    public abstract void clearPluginController(String key, boolean isGuest);

    public abstract void reset(int type);

}
