/*
 * Event-bus bridge that forwards fan-count query events to
 * YYAnchorProgramInfoComponent.onQueryFansNum and drops every other event type.
 */
package com.teldafen.mobile.yyanchor.component.program.ui

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IProfileClient_onQueryFansNum_EventArgs

class `YYAnchorProgramInfoComponent$$EventBinder` : com.yy.android.sniper.api.event.EventProxy<YYAnchorProgramInfoComponent>() {

    override fun projectEventConsume(any: Any?) {
        // Events that arrive while the invoke flag is false are ignored.
        if (invoke.get()) {
            val applyEvent = any
            when (applyEvent) {
                is IProfileClient_onQueryFansNum_EventArgs -> target.onQueryFansNum(applyEvent)
                else -> {
                } // do nothing
            }
        }
    }

    override fun bindEvent(target: YYAnchorProgramInfoComponent) {
        // compareAndSet turns a second bindEvent into a no-op while already bound, so the RxBus
        // subscription is not registered twice.
        if (invoke.compareAndSet(false, true)) {
            this.target = target

            mSniperDisposableList.add(com.yy.mobile.RxBus.getDefault().register(IProfileClient_onQueryFansNum_EventArgs::class.java, true).subscribe(mProjectConsumer))
        }
    }
}
