/*
 * Biz manager for the game template. On view creation it binds events, sets the component root's
 * background, and makes the root and the video container take focus only after their descendants.
 * It adds a mic-state-open subscription on top of the base class's video anchor-mode event, and
 * both events reach the same onSwitchToAnchorMode callback.
 */
package com.duowan.mobile.basemedia.watchlive.biz;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duowan.mobile.basemedia.R;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.plugin.main.events.IChannelMicStateClient_channelMicStateisOpen_EventArgs;

/**
 * 业务一些操作
 */
public class GameTemplateBizManager extends AbstractBizManager {

    /**
     * Own binder, separate from the private one in AbstractBizManager; both are bound because
     * onEventBind calls super first.
     */
    private EventBinder mEventBinder;

    public GameTemplateBizManager(BizEventCallback callback) {
        super(callback);
    }


    @Override
    public void onComponentCreateView(View root) {
        super.onComponentCreateView(root);
        // The root must contain this id, because the lookup result is dereferenced with no null
        // check.
        View virtualViewTree = root.findViewById(R.id.rl_watch_live_component_root);
        // Opaque ARGB colour; the top byte ff is full alpha.
        virtualViewTree.setBackgroundColor(0xff11191c);
        if (root instanceof ViewGroup) {
            ViewGroup rooView = (ViewGroup) root;
            // FOCUS_AFTER_DESCENDANTS lets the group take focus only when no child wants it. The
            // container is looked up only for a ViewGroup root, and a missing container is
            // skipped.
            rooView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            FrameLayout flVideoContainer = root.findViewById(R.id.fl_video_container);
            if (flVideoContainer != null) {
                flVideoContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            }
        }

    }

    /**
     * A null callback makes this handler a no-op.
     */
    @BusEvent
    public void onSwitchToAnchorMode(IChannelMicStateClient_channelMicStateisOpen_EventArgs event) {
        if (null != mBizEventCallback) {
            mBizEventCallback.onSwitchToAnchorMode();
        }
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        if (mEventBinder == null) {
            mEventBinder = new GameTemplateBizManager$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mEventBinder != null) {
            mEventBinder.unBindEvent();
        }
    }

}
