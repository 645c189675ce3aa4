/*
 * Connects a BasePluginEntLiveActivity to RxBus. bindEvent subscribes the shared consumer to two
 * event types, and projectEventConsume routes each delivered event to the matching activity
 * method. Events are ignored unless binding has happened, and anything a handler throws goes to
 * BusEventErrorHandler along with the method name instead of escaping into the bus.
 */
package com.duowan.mobile.basemedia.watchlive.activity;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IFreeDataServiceCallback_onShowFreeDataGuide_EventArgs;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class BasePluginEntLiveActivity$$EventBinder extends EventProxy<BasePluginEntLiveActivity> {
  
  @Override
  public void projectEventConsume(Object event) {
    // Drops every event while the bound flag is false.
    if(!invoke.get()) return;
      if(event instanceof IAuthClient_onLoginSucceed_EventArgs) {
        try {
            ((BasePluginEntLiveActivity)target).onLoginSucceed((IAuthClient_onLoginSucceed_EventArgs)event);
        } catch(Throwable e) {
            BusEventErrorHandler.handleThrow(target,"onLoginSucceed",event, e);
        }
    }
    
    // This is a separate if rather than an else-if, so each event type is tested on its own.
    if(event instanceof IFreeDataServiceCallback_onShowFreeDataGuide_EventArgs) {
        try {
            ((BasePluginEntLiveActivity)target).onShowFreeDataGuide((IFreeDataServiceCallback_onShowFreeDataGuide_EventArgs)event);
        } catch(Throwable e) {
            BusEventErrorHandler.handleThrow(target,"onShowFreeDataGuide",event, e);
        }
    }
    
    }
  
  @Override
  public void bindEvent(BasePluginEntLiveActivity target) {
    // compareAndSet makes repeated calls register only once; the second type is registered with
    // one extra true flag, matching the one handler annotated sync = true.
    if(invoke.compareAndSet(false,true)) {
      this.target = target;
        mSniperDisposableList.add(RxBus.getDefault().register(IAuthClient_onLoginSucceed_EventArgs.class,true).subscribe(mProjectConsumer));
        mSniperDisposableList.add(RxBus.getDefault().register(IFreeDataServiceCallback_onShowFreeDataGuide_EventArgs.class,true,true).subscribe(mProjectConsumer));
    }
  }
}
