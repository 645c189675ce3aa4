/*
 * Bridges RxBus to AnchorPlayTopComponent: bindEvent, effective only on its first call, records
 * the target and subscribes to ChangeToMeiPaiPkTemplateArgs, and projectEventConsume forwards such
 * events to onPkEventChange.
 */
package com.teldafen.mobile.meipai.play

import com.teldafen.mobile.meipai.pk.event.ChangeToMeiPaiPkTemplateArgs
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus

class `AnchorPlayTopComponent$$EventBinder` : EventProxy<AnchorPlayTopComponent>() {
    override fun bindEvent(target: AnchorPlayTopComponent) {
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(ChangeToMeiPaiPkTemplateArgs::class.java, true).subscribe(mProjectConsumer))
        }
    }

    override fun projectEventConsume(event: Any?) {
        // Events of any other type are ignored.
        if (invoke.get()) {
            (event as? ChangeToMeiPaiPkTemplateArgs)?.let {
                this.target.onPkEventChange(it)
                return
            }
        }
    }
}
