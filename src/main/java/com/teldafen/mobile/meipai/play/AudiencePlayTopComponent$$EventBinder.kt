/*
 * Subscribes one component to five bus event types and forwards each received event to the
 * matching handler method on that component. bindEvent stores the target once and adds every
 * subscription to the shared disposable list, all feeding the single project consumer.
 * projectEventConsume then picks the handler by runtime type, and only while the bind flag is
 * still set.
 */
package com.teldafen.mobile.meipai.play

import com.teldafen.anchortask.dto.UpdateBoxStatus
import com.teldafen.anchortask.dto.UpdateCountDownTime
import com.teldafen.mobile.meipai.pk.event.ChangeToMeiPaiPkTemplateArgs
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs

class `AudiencePlayTopComponent$$EventBinder` : EventProxy<AudiencePlayTopComponent>() {

    override fun bindEvent(target: AudiencePlayTopComponent) {
        // compareAndSet succeeds only for the first caller, so repeated bindEvent calls on one
        // binder neither register duplicate subscriptions nor replace the stored target.
        if (invoke.compareAndSet(false, true)) { // invoke compare success
            this.target = target

            mSniperDisposableList.add(
                RxBus.getDefault().register(IChannelLinkClient_updateCurrentChannelInfo_EventArgs::class.java, true, true)
                    .subscribe(mProjectConsumer)
            )

            mSniperDisposableList.add(
                RxBus.getDefault().register(IChannelLinkClient_leaveCurrentChannel_EventArgs::class.java, true)
                    .subscribe(mProjectConsumer)
            )

            mSniperDisposableList.add(
                RxBus.getDefault().register(ChangeToMeiPaiPkTemplateArgs::class.java, true)
                    .subscribe(mProjectConsumer)
            )

            mSniperDisposableList.add(
                RxBus.getDefault().register(UpdateBoxStatus::class.java, true)
                    .subscribe(mProjectConsumer)
            )

            mSniperDisposableList.add(
                RxBus.getDefault().register(UpdateCountDownTime::class.java, true)
                    .subscribe(mProjectConsumer)
            )
        }
    }

    override fun projectEventConsume(event: Any?) {
        // Events that arrive once the flag is cleared are dropped. The type checks are independent
        // ifs, so an event reaches every handler whose parameter type it matches.
        if (invoke.get()) { // invoke had bind
            if (event is IChannelLinkClient_updateCurrentChannelInfo_EventArgs) {
                target.onUpdateCurrentChannelInfo(event)
            }

            if (event is IChannelLinkClient_leaveCurrentChannel_EventArgs) {
                target.onLeaveCurrentChannel(event)
            }

            if (event is ChangeToMeiPaiPkTemplateArgs) {
                target.onPkEventChange(event)
            }

            if (event is UpdateBoxStatus) {
                target.onUpdateBoxStatus(event)
            }

            if (event is UpdateCountDownTime) {
                target.onUpdateCountDownTime(event)
            }
        }
    }
}
