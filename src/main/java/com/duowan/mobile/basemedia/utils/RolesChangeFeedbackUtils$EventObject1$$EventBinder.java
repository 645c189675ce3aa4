/*
 * Connects an EventObject1 to RxBus so that each IUserClient_onRequestDetailUserInfo_EventArgs
 * event reaches its onRequestDetailUserInfo handler.
 */
package com.duowan.mobile.basemedia.utils;

import com.yy.android.sniper.api.event.EventProxy;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IUserClient_onRequestDetailUserInfo_EventArgs;
import com.yy.mobile.sniper.BusEventErrorHandler;

public class RolesChangeFeedbackUtils$EventObject1$$EventBinder extends EventProxy<RolesChangeFeedbackUtils.EventObject1> {
  /**
   * Drops events while the inherited invoke flag is false. A throwable from the handler goes to
   * BusEventErrorHandler rather than to the bus subscription.
   */
  public void projectEventConsume(Object projectEvent) {
    if (!invoke.get())
      return;
    if (projectEvent instanceof IUserClient_onRequestDetailUserInfo_EventArgs) {
      try {
        ((RolesChangeFeedbackUtils.EventObject1)target).onRequestDetailUserInfo((IUserClient_onRequestDetailUserInfo_EventArgs)projectEvent);
      } catch(Throwable throwable) {
        BusEventErrorHandler.handleThrow(target, "onRequestDetailUserInfo", projectEvent, throwable);
      }
      return;
    }
  }

  @Override
  public void bindEvent(RolesChangeFeedbackUtils.EventObject1 target) {
    // compareAndSet makes repeated bindEvent calls add only one subscription while bound. The
    // disposable is kept in the inherited list.
    if(!this.invoke.compareAndSet(false, true)) {
     return;
    }
    this.target = target;
    this.mSniperDisposableList.add(RxBus.getDefault().register(IUserClient_onRequestDetailUserInfo_EventArgs.class, true).subscribe(mProjectConsumer));
  }
}
