/*
 * Once bound to a WeekCardContentComponent, forwards each BalancesEvent from RxBus to its
 * getAccountMoney. The subscriptions are collected in mSniperDisposableList.
 */
package com.teldafen.mobile.meipai.card

import com.teldafen.mobile.meipai.pay.event.BalancesEvent
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus

class `WeekCardContentComponent$$EventBinder` : EventProxy<WeekCardContentComponent>() {

    override fun bindEvent(target: WeekCardContentComponent) {
        // compareAndSet makes only the first bindEvent subscribe; later calls keep the first
        // target.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(BalancesEvent::class.java).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(event: Any?) {
        // Events pass only while invoke is true, and other event types are ignored.
        if (invoke.get()) {
            if (event is BalancesEvent) {
                target.getAccountMoney(event)
            }
        }
    }
}
