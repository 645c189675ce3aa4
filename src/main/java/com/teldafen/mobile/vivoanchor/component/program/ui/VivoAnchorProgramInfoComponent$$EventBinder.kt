/*
 * Subscribes one VivoAnchorProgramInfoComponent to fans-count replies on the RxBus and passes each
 * matching event to its onQueryFansNum.
 */
package com.teldafen.mobile.vivoanchor.component.program.ui

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IProfileClient_onQueryFansNum_EventArgs

/**
 * Routes the fans-count reply to VivoAnchorProgramInfoComponent.
 */
class `VivoAnchorProgramInfoComponent$$EventBinder` : EventProxy<VivoAnchorProgramInfoComponent>() {
    override fun bindEvent(target: VivoAnchorProgramInfoComponent) {
        // compareAndSet makes binding one-shot, so a second bindEvent while still bound neither
        // replaces the target nor adds a second subscription.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(
                IProfileClient_onQueryFansNum_EventArgs::class.java, true).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(event: Any?) {
        // Events that arrive while invoke is false, or that are of any other type, are dropped.
        if (invoke.get() && event is IProfileClient_onQueryFansNum_EventArgs) {
            target.onQueryFansNum(event)
        }
    }
}
