/*
 * Immutable argument holder for the onAddComponent event: the constructor fixes an int context and
 * a component name, and the getters return them unchanged.
 */
package com.duowan.mobile.entlive.events;

/**
 * 类 ILiveComponentClient_onAddComponent_EventArgs 作用：ILiveComponentClient.onAddComponent 方法参数
 */
public final class ILiveComponentClient_onAddComponent_EventArgs {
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
  public ILiveComponentClient_onAddComponent_EventArgs(int context, String componentName) {
    this.mContext = context;
    this.mComponentName = componentName;
    
  }
}
