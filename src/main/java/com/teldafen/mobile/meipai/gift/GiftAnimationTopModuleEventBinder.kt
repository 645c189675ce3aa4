/*
 * Routes bus events to GiftAnimationTopModule's handler methods. bindEvent subscribes one shared
 * consumer to five event types, and projectEventConsume dispatches each delivered event by its
 * runtime type. The invoke flag guards both steps: binding twice registers nothing new, and events
 * are ignored while the flag is false.
 */
package com.teldafen.mobile.meipai.gift

import com.teldafen.mobile.meipai.gift.event.EventMountCarUserIn
import com.teldafen.mobile.meipai.gift.event.GestureGiftComboShow
import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs

class `GiftAnimationTopModule$$EventBinder` : EventProxy<GiftAnimationTopModule>() {
    override fun projectEventConsume(event: Any?) {
        // The checks are independent ifs rather than else-ifs, so an object matching several of
        // these types would reach every matching handler.
        if (invoke.get()) {
            if (event is GestureGiftComboShow) {
                target!!.GestureGiftComboShow(event as GestureGiftComboShow)
            }
            if (event is EventMountCarUserIn) {
                target!!.onMountCarAnim(event as EventMountCarUserIn)
            }
            if (event is IChannelLinkClient_onJoinChannelSuccess_EventArgs) {
                target!!.onJoinCurrentChannel(event as IChannelLinkClient_onJoinChannelSuccess_EventArgs)
            }
            if (event is IAuthClient_onLoginSucceed_EventArgs) {
                target!!.onLoginSuccess(event as IAuthClient_onLoginSucceed_EventArgs)
            }
            if (event is IChannelLinkClient_leaveCurrentChannel_EventArgs) {
                target!!.onLeaveCurrentChannel(event as IChannelLinkClient_leaveCurrentChannel_EventArgs)
            }
        }
    }

    override fun bindEvent(target: GiftAnimationTopModule) {
        // compareAndSet lets only the first bindEvent register while the flag is set; any later
        // call on the same binder does nothing.
        if (invoke.compareAndSet(false, true)) {
            this.target = target
            mSniperDisposableList.add(RxBus.getDefault().register(GestureGiftComboShow::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(EventMountCarUserIn::class.java, true).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onJoinChannelSuccess_EventArgs::class.java, true).subscribe(mProjectConsumer))
            // Unlike the other four, the login-success registration passes an extra true argument;
            // its handler is the one marked BusEvent(sync = true) in the module.
            mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs::class.java, true, true).subscribe(mProjectConsumer))
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_leaveCurrentChannel_EventArgs::class.java, true).subscribe(mProjectConsumer))
        }
    }
}
