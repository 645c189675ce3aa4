/*
 * Immutable argument holder for the onRemoveComponent event: the constructor fixes an int context
 * and a component name, and the two getters return them unchanged.
 */
package com.duowan.mobile.entlive.events;

/**
 * 类 ILiveComponentClient_onRemoveComponent_EventArgs 作用：ILiveComponentClient.onRemoveComponent 方法参数
 */
public final class ILiveComponentClient_onRemoveComponent_EventArgs {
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
  public ILiveComponentClient_onRemoveComponent_EventArgs(int context, String componentName) {
    this.mContext = context;
    this.mComponentName = componentName;
    
  }
}
