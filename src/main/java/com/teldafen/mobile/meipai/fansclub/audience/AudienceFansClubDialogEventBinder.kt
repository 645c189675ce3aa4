/*
 * Routes three RxBus fan-club events to an AudienceFansClubDialog. bindEvent stores the dialog and
 * subscribes the inherited consumer to each event type. Each event that arrives then reaches
 * projectEventConsume, which calls the dialog handler for that event's type while the bound flag
 * is set.
 */
package com.teldafen.mobile.meipai.fansclub.audience

import com.teldafen.mobile.meipai.fansclub.event.AddAirborneMembersEvent
import com.teldafen.mobile.meipai.fansclub.event.FansCLubRenewClubDialogEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubOpenDialogEvent
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus

class `AudienceFansClubDialog$$EventBinder` : EventProxy<AudienceFansClubDialog>() {

    override fun projectEventConsume(event: Any?) {
        // Events that arrive while the binder is not bound are dropped.
        if (invoke.get()) {
            if (event is AddAirborneMembersEvent) {
                target.onAddAirborneMembers(event)
            }
            if (event is FansCLubRenewClubDialogEvent) {
                target.onRenewClubDialog(event)
            }
            if (event is FansClubOpenDialogEvent) {
                target.onFansClubOpenDialogEvent(event)
            }
        }
    }

    override fun bindEvent(target: AudienceFansClubDialog) {
        // compareAndSet lets only the first call bind, so calling bindEvent again does not add
        // duplicate subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(AddAirborneMembersEvent::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(FansCLubRenewClubDialogEvent::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(FansClubOpenDialogEvent::class.java, true).subscribe(mProjectConsumer))
        }
    }
}
