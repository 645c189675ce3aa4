/*
 * Forwards bus events to AudiencePlayTopViewModel. bindEvent subscribes to DandelionCollectEvent,
 * and projectEventConsume passes each consumed event of that type to the bound target's
 * onDandelionCollect.
 */
package com.teldafen.mobile.meipai.play.vm

import com.teldafen.mobile.meipai.fansclub.event.DandelionCollectEvent
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus

open class `AudiencePlayTopViewModel$$EventBinder` : EventProxy<AudiencePlayTopViewModel>() {
    override fun projectEventConsume(event: Any?) {
        if (invoke.get()) {

            if (event is DandelionCollectEvent) {
                (target as AudiencePlayTopViewModel).onDandelionCollect(event as DandelionCollectEvent)
            }

        }
    }

    override fun bindEvent(target: AudiencePlayTopViewModel) {
        // compareAndSet lets only a call that finds the flag unset register the subscription, so
        // later calls do nothing while the flag stays set.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(DandelionCollectEvent::class.java, true).subscribe(mProjectConsumer))
        }
    }
}
