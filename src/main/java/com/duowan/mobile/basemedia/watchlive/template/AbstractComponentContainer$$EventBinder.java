/*
 * Forwards six kinds of live-component event from the RxBus to one AbstractComponentContainer.
 * bindEvent must come first: it records the target and subscribes mProjectConsumer to each event
 * type, keeping every subscription in mSniperDisposableList. projectEventConsume then tests an
 * event against each type and calls the matching handler on target. Both methods share the invoke
 * flag: bindEvent sets it once, and projectEventConsume does nothing while it is false.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import com.duowan.mobile.entlive.events.ILiveComponentClient_onAddComponent_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onHideComponent_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onRemoveComponent_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onSetComponentVisibility_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onShowComponent_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onShowPopupComponent_EventArgs;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.sniper.BusEventErrorHandler;

/**
 * Routes the live-component events of the default RxBus, delivered synchronously, to AbstractComponentContainer.
 */
public class AbstractComponentContainer$$EventBinder extends EventProxy<AbstractComponentContainer> {

    @Override
    public void projectEventConsume(Object event) {
        // While invoke is false the event is dropped; bindEvent assigns target only when it sets
        // this flag, so nothing is cast or dispatched before a target is bound.
        if (!invoke.get()) {
            return;
        }
        // The six type tests are separate ifs rather than else-ifs, so an event that is an
        // instance of several of these types reaches each matching handler, in this order.
        if (event instanceof ILiveComponentClient_onRemoveComponent_EventArgs) {
            // Any Throwable from the handler, Error included, is handed to BusEventErrorHandler
            // with the target, the handler name and the event instead of being thrown from here.
            // The same guard wraps every handler below.
            try {
                ((AbstractComponentContainer) target).onRemoveComponent((ILiveComponentClient_onRemoveComponent_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onRemoveComponent", event, e);
            }
        }
        if (event instanceof ILiveComponentClient_onHideComponent_EventArgs) {
            try {
                ((AbstractComponentContainer) target).onHideComponent((ILiveComponentClient_onHideComponent_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onHideComponent", event, e);
            }
        }
        if (event instanceof ILiveComponentClient_onAddComponent_EventArgs) {
            try {
                ((AbstractComponentContainer) target).onAddComponent((ILiveComponentClient_onAddComponent_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onAddComponent", event, e);
            }
        }
        if (event instanceof ILiveComponentClient_onShowComponent_EventArgs) {
            try {
                ((AbstractComponentContainer) target).onShowComponent((ILiveComponentClient_onShowComponent_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onShowComponent", event, e);
            }
        }
        if (event instanceof ILiveComponentClient_onSetComponentVisibility_EventArgs) {
            try {
                ((AbstractComponentContainer) target).onSetComponentVisibility((ILiveComponentClient_onSetComponentVisibility_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onSetComponentVisibility", event, e);
            }
        }
        if (event instanceof ILiveComponentClient_onShowPopupComponent_EventArgs) {
            try {
                ((AbstractComponentContainer) target).onShowPopupComponent((ILiveComponentClient_onShowPopupComponent_EventArgs) event);
            } catch (Throwable e) {
                BusEventErrorHandler.handleThrow(target, "onShowPopupComponent", event, e);
            }
        }
    }

    @Override
    public void bindEvent(AbstractComponentContainer target) {
        // compareAndSet lets only the first call bind. Later calls, even with another target, keep
        // the first target and add no second set of subscriptions, so each event is not delivered
        // twice.
        if (invoke.compareAndSet(false, true)) {
            this.target = target;
            // One subscription per event type, in the same order as the checks in
            // projectEventConsume. All of them share mProjectConsumer, and each Disposable is kept
            // in mSniperDisposableList.
            mSniperDisposableList.add(RxBus.getDefault().register(ILiveComponentClient_onRemoveComponent_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(ILiveComponentClient_onHideComponent_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(ILiveComponentClient_onAddComponent_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(ILiveComponentClient_onShowComponent_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(ILiveComponentClient_onSetComponentVisibility_EventArgs.class, true, true).subscribe(mProjectConsumer));
            mSniperDisposableList.add(RxBus.getDefault().register(ILiveComponentClient_onShowPopupComponent_EventArgs.class, true, true).subscribe(mProjectConsumer));
        }
    }
}
