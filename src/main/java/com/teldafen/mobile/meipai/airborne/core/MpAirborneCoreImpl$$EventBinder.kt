/*
 * Routes bus events to a MpAirborneCoreImpl. bindEvent stores the target and subscribes one shared
 * consumer to four event classes on the default RxBus. projectEventConsume then passes each
 * delivered event to the matching handler on the target. An atomic invoke flag links the two:
 * bindEvent does its work only when it flips the flag from false to true, so binding again adds no
 * duplicate subscriptions, and projectEventConsume drops events while the flag is false.
 */
package com.teldafen.mobile.meipai.airborne.core

import com.yy.android.sniper.api.event.EventProxy
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_leaveCurrentChannel_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelSuccess_EventArgs
import com.yy.mobile.plugin.main.events.IChannelLinkClient_updateCurrentChannelInfo_EventArgs

/**
 * 该类是由编译器生成，请勿手动更改
 */
open class `MpAirborneCoreImpl$$EventBinder` : EventProxy<MpAirborneCoreImpl>() {
    override fun projectEventConsume(event: Any) {
        // Events that arrive while the invoke flag is false are dropped without reaching the
        // target.
        if (!invoke.get()) return
        // An event whose type is not one of the four listed matches no branch and is ignored.
        when (event) {


            is IChannelLinkClient_onJoinChannelSuccess_EventArgs -> {
                target.onJoinChannelSuccess(event as IChannelLinkClient_onJoinChannelSuccess_EventArgs)
            }


            is IChannelLinkClient_updateCurrentChannelInfo_EventArgs -> {
                target.updateCurrentChannelInfo(event as IChannelLinkClient_updateCurrentChannelInfo_EventArgs)
            }


            is IAuthClient_onLoginSucceed_EventArgs -> {
                target.onLoginSuccess(event as IAuthClient_onLoginSucceed_EventArgs)
            }


            is IChannelLinkClient_leaveCurrentChannel_EventArgs -> {
                target.onLeaveCurrentChannel(event as IChannelLinkClient_leaveCurrentChannel_EventArgs)
            }


        }
    }

    override fun bindEvent(target: MpAirborneCoreImpl) {
        // Only the call that changes invoke from false to true goes on. Any later call returns at
        // once, so a single set of subscriptions remains.
        if (!invoke.compareAndSet(false, true)) return
        this.target = target


        // All four registrations subscribe the same mProjectConsumer. Each returned disposable is
        // kept in mSniperDisposableList, so the subscriptions can be released together.
        mSniperDisposableList.add(
                RxBus.getDefault().register(
                        IChannelLinkClient_onJoinChannelSuccess_EventArgs::class.java,
                        true,
                        true

                ).subscribe(mProjectConsumer)
        )


        mSniperDisposableList.add(
                RxBus.getDefault().register(
                        IChannelLinkClient_updateCurrentChannelInfo_EventArgs::class.java,
                        true

                ).subscribe(mProjectConsumer)
        )


        mSniperDisposableList.add(
                RxBus.getDefault().register(
                        IAuthClient_onLoginSucceed_EventArgs::class.java,
                        true,
                        true

                ).subscribe(mProjectConsumer)
        )


        mSniperDisposableList.add(
                RxBus.getDefault().register(
                        IChannelLinkClient_leaveCurrentChannel_EventArgs::class.java,
                        true,
                        true

                ).subscribe(mProjectConsumer)
        )


    }
}
