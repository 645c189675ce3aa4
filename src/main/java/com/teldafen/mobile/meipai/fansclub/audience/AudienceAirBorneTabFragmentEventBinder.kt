/*
 * Connects the fragment to the RxBus: binding registers for NextAirBorneComeEvent, and each event
 * received is routed to the fragment's handler.
 */
package com.teldafen.mobile.meipai.fansclub.audience

import com.teldafen.mobile.meipai.fansclub.event.NextAirBorneComeEvent
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus

class `AudienceAirBorneTabFragment$$EventBinder` : EventProxy<AudienceAirBorneTabFragment>() {

    override fun bindEvent(`object`: AudienceAirBorneTabFragment) {
        // compareAndSet lets only the first bind register. Later calls keep the first target.
        if (invoke.compareAndSet(false, true)) {
            this.target = `object`
            mSniperDisposableList.add(RxBus.getDefault().register(NextAirBorneComeEvent::class.java, true).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(projectEvent: Any?) {
        // Events are forwarded only while the invoke flag is true.
        if (invoke.get()) {
            when (projectEvent) {
                is NextAirBorneComeEvent -> target.onNextAirBorneComeEvent(projectEvent)
            }
        }
    }
}
