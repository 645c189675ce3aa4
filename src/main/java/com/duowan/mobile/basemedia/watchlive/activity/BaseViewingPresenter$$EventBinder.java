/*
 * Connects a BaseViewingPresenter to bus events. bindEvent, effective only on its first call,
 * stores the presenter as target. It subscribes ten event types on the default RxBus to
 * mProjectConsumer and one stream-arrival type on the plug-in bus named FlowRxBus to
 * mPluginConsumer. projectEventConsume and pluginEventConsume do the routing: each tests the
 * event's class and calls the presenter method for that type, and the invoke flag set by bindEvent
 * gates both. invoke, target, the two consumers and the disposable list are inherited from
 * EventProxy.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import com.duowan.mobile.basemedia.api.event.IChannelLinkClient_onCurrentChannelKickoff_EventArgs;
import com.yy.android.sniper.api.event.EventApi;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKickNotify_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKick_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelError_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelNoChannel_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onRequestJoinChannelTimeout_EventArgs;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.undercover.UnderCoverEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.streamcompat.VideoStreamArriveCompatEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.streamcompat.VideoStreamListSizeChangeEvent;
import com.yy.mobile.sniper.BusEventErrorHandler;

/**
 * Routes the channel, login and stream events of the default RxBus, and the stream arrivals of the FlowRxBus plug-in bus, to BaseViewingPresenter.
 */
public class BaseViewingPresenter$$EventBinder extends EventProxy<BaseViewingPresenter> {

    /**
     * Handles the ten types that bindEvent subscribes on the default RxBus, with one presenter
     * method for each.
     */
    @Override
    public void projectEventConsume(Object event) {
        // While invoke is false nothing is routed, so an event that comes before binding reaches
        // no target.
        if (!invoke.get()) {
            return;
        }
        // Each type has its own if rather than an else-if, and its own try. A throwing handler is
        // passed to BusEventErrorHandler and never stops the checks that follow or leaves this
        // method.
        if (event instanceof UnderCoverEvent) {
            try {
                ((BaseViewingPresenter) target).onUnderCoverEvent((UnderCoverEvent) event);
            } catch (Throwable e) {
                // The name string matches the handler called above, so renaming one means renaming
                // the other.
                BusEventErrorHandler.handleThrow(target, "onUnderCoverEvent", event, e);
            }
        }
        if (event instanceof IChannelLinkClient_onCurrentMultiKick_EventArgs) {
            try {
                ((BaseViewingPresenter) target).onCurrentMultiKick((IChannelLinkClient_onCurrentMultiKick_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onCurrentMultiKick", event, e);
            }
        }
        if (event instanceof IChannelLinkClient_onCurrentMultiKickNotify_EventArgs) {
            try {
                ((BaseViewingPresenter) target).onCurrentMultiKickNotify((IChannelLinkClient_onCurrentMultiKickNotify_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onCurrentMultiKickNotify", event, e);
            }
        }
        // Stream list size changes arrive here from the default bus, while stream arrivals come
        // from the plug-in bus in pluginEventConsume.
        if (event instanceof VideoStreamListSizeChangeEvent) {
            try {
                ((BaseViewingPresenter) target).onVideoStreamListSizeChange((VideoStreamListSizeChangeEvent) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onVideoStreamListSizeChange", event, e);
            }
        }
        if (event instanceof IChannelLinkClient_onCurrentChannelKickoff_EventArgs) {
            try {
                ((BaseViewingPresenter) target).onCurrentChannelKickoff((IChannelLinkClient_onCurrentChannelKickoff_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onCurrentChannelKickoff", event, e);
            }
        }
        if (event instanceof IChannelLinkClient_onRequestJoinChannelNoChannel_EventArgs) {
            try {
                ((BaseViewingPresenter) target).onRequestJoinChannelNoChannel((IChannelLinkClient_onRequestJoinChannelNoChannel_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onRequestJoinChannelNoChannel", event, e);
            }
        }
        if (event instanceof IChannelLinkClient_onRequestJoinChannelError_EventArgs) {
            try {
                ((BaseViewingPresenter) target).onRequestJoinChannelError((IChannelLinkClient_onRequestJoinChannelError_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onRequestJoinChannelError", event, e);
            }
        }
        if (event instanceof IChannelLinkClient_onRequestJoinChannelTimeout_EventArgs) {
            try {
                ((BaseViewingPresenter) target).onRequestJoinChannelTimeout((IChannelLinkClient_onRequestJoinChannelTimeout_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onRequestJoinChannelTimeout", event, e);
            }
        }
        if (event instanceof IAuthClient_onLoginSucceed_EventArgs) {
            try {
                ((BaseViewingPresenter) target).onLoginSucceed((IAuthClient_onLoginSucceed_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onLoginSucceed", event, e);
            }
        }
        if (event instanceof IAuthClient_onKickOff_EventArgs) {
            try {
                ((BaseViewingPresenter) target).onKickOff((IAuthClient_onKickOff_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onKickOff", event, e);
            }
        }
    }

    /**
     * Handles the one type subscribed on the FlowRxBus plug-in bus, behind the same invoke gate as
     * projectEventConsume.
     */
    @Override
    public void pluginEventConsume(Object event) {
        if (!invoke.get()) {
            return;
        }
        if (event instanceof VideoStreamArriveCompatEvent) {
            try {
                ((BaseViewingPresenter) target).onMediaVideoArrive((VideoStreamArriveCompatEvent) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onMediaVideoArrive", event, e);
            }
        }
    }

    /**
     * Binds once: compareAndSet turns invoke from false to true only on the first call, so later
     * calls, even with another presenter, change neither the target nor the subscriptions.
     */
    @Override
    public void bindEvent(BaseViewingPresenter target) {
        if (invoke.compareAndSet(false, true)) {
            // target is assigned before any subscription exists.
            this.target = target;
            // Each subscription's Disposable is kept in mSniperDisposableList. A new event type
            // needs both a register line here and a branch in projectEventConsume.
            mSniperDisposableList.add(RxBus.getDefault().register(UnderCoverEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onCurrentMultiKick_EventArgs.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onCurrentMultiKickNotify_EventArgs.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(VideoStreamListSizeChangeEvent.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onCurrentChannelKickoff_EventArgs.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onRequestJoinChannelNoChannel_EventArgs.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onRequestJoinChannelError_EventArgs.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IChannelLinkClient_onRequestJoinChannelTimeout_EventArgs.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs.class, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onKickOff_EventArgs.class, true).subscribe(mProjectConsumer));
            // The plug-in bus is looked up twice and used only if it is an RxBus. If it is absent
            // or of another type, onMediaVideoArrive gets no events through this binder.
            if (EventApi.getPluginBus("FlowRxBus") instanceof RxBus) {
                mSniperDisposableList.add(((RxBus) EventApi.getPluginBus("FlowRxBus")).register(VideoStreamArriveCompatEvent.class, true)
                        .subscribe(mPluginConsumer));
            }
        }
    }
}
