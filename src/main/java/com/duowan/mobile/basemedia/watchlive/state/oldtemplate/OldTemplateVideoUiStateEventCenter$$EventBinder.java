/*
 * Connects an OldTemplateVideoUiStateEventCenter to six RxBus event types and forwards each event
 * to the matching handler method on that target. bindEvent registers the subscriptions once and
 * stores each Disposable in mSniperDisposableList. Every subscription is given the inherited
 * mProjectConsumer. projectEventConsume picks the handler by the event's runtime type. Any
 * Throwable from a handler goes to BusEventErrorHandler, so one failing handler does not stop the
 * dispatch.
 */
package com.duowan.mobile.basemedia.watchlive.state.oldtemplate;

import com.duowan.mobile.basemedia.api.event.IMicCardClient_onQueryMicCard_EventArgs;
import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IConnectivityClient_onConnectivityChange_EventArgs;
import com.yy.mobile.plugin.main.events.IMediaVideoBasicClient_onLeaveClear_EventArgs;
import com.yy.mobile.plugin.main.events.IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.HasVideoStreamEvent;
import com.yy.mobile.sdkwrapper.flowmanagement.event.audience.NoVideoStreamEvent;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class OldTemplateVideoUiStateEventCenter$$EventBinder extends EventProxy<OldTemplateVideoUiStateEventCenter> {

  @Override
  public void bindEvent(OldTemplateVideoUiStateEventCenter t){
    // compareAndSet lets binding happen at most once per binder. A second bindEvent call while
    // invoke is already true neither registers again nor replaces target.
    if (invoke.compareAndSet(false, true)) {
      target = t;
      //bus event
      mSniperDisposableList.add(RxBus.getDefault().register(NoVideoStreamEvent.class, true, true)
        .subscribe(mProjectConsumer));
      mSniperDisposableList.add(RxBus.getDefault().register(IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs.class, true)
        .subscribe(mProjectConsumer));
      mSniperDisposableList.add(RxBus.getDefault().register(IConnectivityClient_onConnectivityChange_EventArgs.class, true)
        .subscribe(mProjectConsumer));
      mSniperDisposableList.add(RxBus.getDefault().register(IMediaVideoBasicClient_onLeaveClear_EventArgs.class, true)
        .subscribe(mProjectConsumer));
      mSniperDisposableList.add(RxBus.getDefault().register(HasVideoStreamEvent.class, true)
        .subscribe(mProjectConsumer));
      mSniperDisposableList.add(RxBus.getDefault().register(IMicCardClient_onQueryMicCard_EventArgs.class, true)
        .subscribe(mProjectConsumer));
    }
  }

  @Override
  public void projectEventConsume(Object eventType){
    // Events that arrive while invoke is false reach no handler.
    if (invoke.get() == true) {
      // These are independent if blocks, not else-if, so an object matching several listed types
      // would reach each matching handler in this order.
      if(eventType instanceof NoVideoStreamEvent) {
        try {
          target.onNoVideoStreamNotify((NoVideoStreamEvent)eventType);
        } catch (Throwable e) {
          // The handler's name and the event go to the error handler, and the remaining type
          // checks still run.
          BusEventErrorHandler.handleThrow(target, "onNoVideoStreamNotify", eventType, e);  }

      }
      if(eventType instanceof IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs) {
        try {
          target.onVideoAudioModeSwitch((IMediaVideoBasicClient_onMediaVideoBasicStopSwitch_EventArgs)eventType);
        } catch (Throwable e) {
          BusEventErrorHandler.handleThrow(target, "onVideoAudioModeSwitch", eventType, e);  }

      }
      if(eventType instanceof IConnectivityClient_onConnectivityChange_EventArgs) {
        try {
          target.onConnectivityChange((IConnectivityClient_onConnectivityChange_EventArgs)eventType);
        } catch (Throwable e) {
          BusEventErrorHandler.handleThrow(target, "onConnectivityChange", eventType, e);  }

      }
      if(eventType instanceof IMediaVideoBasicClient_onLeaveClear_EventArgs) {
        try {
          target.onLeaveChannelClear((IMediaVideoBasicClient_onLeaveClear_EventArgs)eventType);
        } catch (Throwable e) {
          BusEventErrorHandler.handleThrow(target, "onLeaveChannelClear", eventType, e);  }

      }
      if(eventType instanceof HasVideoStreamEvent) {
        try {
          target.hasVideoStreamNotify((HasVideoStreamEvent)eventType);
        } catch (Throwable e) {
          BusEventErrorHandler.handleThrow(target, "hasVideoStreamNotify", eventType, e);  }

      }
      if(eventType instanceof IMicCardClient_onQueryMicCard_EventArgs) {
        try {
          target.onQueryMicCard((IMicCardClient_onQueryMicCard_EventArgs)eventType);
        } catch (Throwable e) {
          BusEventErrorHandler.handleThrow(target, "onQueryMicCard", eventType, e);  }

      }
    }
  }

}
