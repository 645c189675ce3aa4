/*
 * Delivers three event types from the default RxBus to a NoneOpenedDialog. bindEvent must run
 * first: it stores the target and subscribes mProjectConsumer to each type. projectEventConsume
 * then picks the handler by runtime type and ignores input while the invoke flag is still false.
 */
package com.teldafen.mobile.meipai.fansclub.audience

import com.teldafen.mobile.meipai.fansclub.event.AddAirborneMembersEvent
import com.teldafen.mobile.meipai.fansclub.event.FansCLubJoinClubDialogEvent
import com.teldafen.mobile.meipai.fansclub.event.FansClubOpenDialogEvent
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus

// Routes RxBus events to the dialog's handlers once bound; the class name is what the event framework looks up
class `NoneOpenedDialog$$EventBinder` : EventProxy<NoneOpenedDialog>()  {

    /**
     * Each type check stands alone, so null or an unrelated event reaches no handler.
     */
    public override fun projectEventConsume(event: Any?) {
        if (invoke.get()) {
            if (event is AddAirborneMembersEvent) {
                target.onAddAirborneMembers(event)
            }
            if (event is FansCLubJoinClubDialogEvent) {
                target.onJoinClubDialog(event)
            }
            if (event is FansClubOpenDialogEvent) {
                target.onFansClubOpenDialogEvent(event)
            }
        }
    }
    public override fun bindEvent(target: NoneOpenedDialog) {
        // compareAndSet makes repeat calls no-ops, keeping the first target and avoiding duplicate
        // subscriptions.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            this.mSniperDisposableList.add(RxBus.getDefault().register(AddAirborneMembersEvent::class.java, true).subscribe(mProjectConsumer))
            this.mSniperDisposableList.add(RxBus.getDefault().register(FansCLubJoinClubDialogEvent::class.java, true).subscribe(mProjectConsumer))
            this.mSniperDisposableList.add(RxBus.getDefault().register(FansClubOpenDialogEvent::class.java, true).subscribe(mProjectConsumer))
        }
    }
}
