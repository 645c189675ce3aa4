/*
 * Immutable argument holder for the onHideComponent event: the constructor fixes an int context
 * and a component name, and the getters return them unchanged.
 */
package com.duowan.mobile.entlive.events;

/**
 * 类 ILiveComponentClient_onHideComponent_EventArgs 作用：ILiveComponentClient.onHideComponent 方法参数
 */
public final class ILiveComponentClient_onHideComponent_EventArgs {
  private final int mContext;
  public int getContext() {
    return mContext;
  }
  private final String mComponentName;
  public String getComponentName() {
    return mComponentName;
  }
  
  /**
   * componentName is stored as given, with no null or empty check.
   */
  public ILiveComponentClient_onHideComponent_EventArgs(int context, String componentName) {
    this.mContext = context;
    this.mComponentName = componentName;
    
  }
}
