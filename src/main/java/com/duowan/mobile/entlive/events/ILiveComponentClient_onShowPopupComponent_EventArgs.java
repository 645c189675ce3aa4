/*
 * Argument holder for the onShowPopupComponent event, carrying a raw Class and a Bundle that are
 * set once in the constructor and returned by the getters.
 */
package com.duowan.mobile.entlive.events;

import android.os.Bundle;

/**
 * 类 ILiveComponentClient_onShowPopupComponent_EventArgs 作用：ILiveComponentClient.onShowPopupComponent 方法参数
 */
public final class ILiveComponentClient_onShowPopupComponent_EventArgs {
  private final Class mClz;
  public Class getClz() {
    return mClz;
  }
  private final Bundle mBundle;
  public Bundle getBundle() {
    return mBundle;
  }
  
  /**
   * The Bundle is kept by reference, so later changes the caller makes to it show through
   * getBundle.
   */
  public ILiveComponentClient_onShowPopupComponent_EventArgs(Class clz, Bundle bundle) {
    this.mClz = clz;
    this.mBundle = bundle;
    
  }
}
