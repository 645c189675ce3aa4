/*
 * Routes UpdateBoxStatus bus events to MpOpenTreasureComponent.onUpdateBoxStatus. bindEvent stores
 * the target and subscribes the shared consumer, and projectEventConsume forwards events only
 * while bound.
 */
package com.teldafen.mobile.meipai.task.ui

import com.teldafen.anchortask.dto.UpdateBoxStatus
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus

class `MpOpenTreasureComponent$$EventBinder` : EventProxy<MpOpenTreasureComponent>() {

    override fun projectEventConsume(event: Any) {
        if (invoke.get()) {
            when (event) {
                is UpdateBoxStatus -> {
                    target.onUpdateBoxStatus(event)
                }
            }
        }
    }

    
    override fun bindEvent(target: MpOpenTreasureComponent) {
        // compareAndSet lets only the first bindEvent call store a target and register a
        // subscription.
        if (invoke.compareAndSet(false,true)) {
            this.target = target

            mSniperDisposableList.add(RxBus.getDefault().register(UpdateBoxStatus::class.java, true).subscribe(mProjectConsumer))
        }
    }

}
