/*
 * Bridges RxBus to GameVideoViewController. bindEvent subscribes to
 * GameVideoEnableControlEventArgs, and each such event is passed to onVideoEnableControl while the
 * binder is active.
 */
package com.duowan.mobile.basemedia.watchlive.controller;

import com.duowan.mobile.basemedia.watchlive.event.GameVideoEnableControlEventArgs;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class GameVideoViewController$$EventBinder extends EventProxy<GameVideoViewController> {
    public void projectEventConsume(Object event) {
        // Events are ignored unless invoke is set, which bindEvent does.
        if (this.invoke.get()) {
            if (event instanceof GameVideoEnableControlEventArgs) {
                try {
                    ((GameVideoViewController) this.target).onVideoEnableControl((GameVideoEnableControlEventArgs) event);
                } catch (Throwable th) {
                    // A throw from the handler goes to BusEventErrorHandler instead of escaping
                    // into the subscription.
                    BusEventErrorHandler.handleThrow(this.target, "onVideoEnableControl", event, th);
                }
            }
        }
    }

    public void bindEvent(GameVideoViewController owner) {
        // compareAndSet turns a second bindEvent into a no-op while invoke is set, so no duplicate
        // subscription is added.
        if (this.invoke.compareAndSet(false, true)) {
            this.target = owner;
            this.mSniperDisposableList.add(RxBus.getDefault().register(GameVideoEnableControlEventArgs.class, true, true).subscribe(this.mProjectConsumer));
        }
    }
}
