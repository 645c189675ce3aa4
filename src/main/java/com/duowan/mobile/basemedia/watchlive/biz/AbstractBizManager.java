/*
 * Base for the template biz managers; it ties RxBus subscriptions to a component's view lifecycle,
 * binding in onComponentCreateView and unbinding in onComponentDestroyView. Its own binder
 * forwards SwitchToAnchorModeVideoEvent to the BizEventCallback given at construction. Subclasses
 * that add events keep their own binder and call super in both bind methods, so both subscriptions
 * are active together.
 */
package com.duowan.mobile.basemedia.watchlive.biz;

import android.view.View;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.SwitchToAnchorModeVideoEvent;
import com.yy.mobile.util.log.MLog;

public class AbstractBizManager extends EmptyEventCompat {
    private static final String TAG = "AbstractBizManager";
    /**
     * Created on the first bind and reused on every later bind/unbind cycle.
     */
    private EventBinder mEventBinder;
    protected BizEventCallback mBizEventCallback;

    public AbstractBizManager(BizEventCallback callback) {
        this.mBizEventCallback = callback;
    }

    public void onComponentCreateView(View root) {
        onEventBind();
    }

    public void onComponentDestroyView() {
        onEventUnBind();
    }


    /**
     * With a null callback the event is only logged.
     */
    @BusEvent
    public void onVideoSwitchToAnchorMode(SwitchToAnchorModeVideoEvent event) {
        if (null != mBizEventCallback) {
            MLog.info(TAG, "onVideoSwitchToAnchorMode called with: event = [" + event + "]");
            mBizEventCallback.onSwitchToAnchorMode();
        } else {
            MLog.info(TAG, "onVideoSwitchToAnchorMode called with: event = [" + event + "]" + ", callback is null, do nothing");
        }
    }

    /**
     * Calls super before binding. Repeated calls reuse the same binder, whose bindEvent ignores a
     * second bind while already bound.
     */
    @Override
    public void onEventBind() {
        super.onEventBind();
        if (mEventBinder == null) {
            mEventBinder = new AbstractBizManager$$EventBinder();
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
