/*
 * Calls the inherited bind hook from init and the unbind hook from unInit, so a receiver
 * subscribes on init and unsubscribes on unInit.
 */
package com.duowan.mobile.livebasebiz.api;

import androidx.annotation.CallSuper;

import com.yy.android.sniper.api.event.EmptyEventCompat;

/**
 * 通用事件接收器
 *
 * 注意： 子类不可以再覆写 {@link EmptyEventCompat#onEventBind()} 函数
 */
public class BaseBusEventReceiver extends EmptyEventCompat {

    /**
     * 订阅框架事件
     */
    @CallSuper
    public void init() {
        // Overriding subclasses must call super.init(), or this bind never runs and the receiver
        // gets no events.
        onEventBind();
    }

    /**
     * 取消订阅框架事件
     */
    @CallSuper
    public void unInit() {
        // Without the matching unInit the binding made in init stays in place after the receiver
        // is discarded.
        onEventUnBind();
    }

}
