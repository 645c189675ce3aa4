/*
 * Immutable argument holder for the onSetComponentVisibility event: the constructor fixes an int
 * context, a component name and an int visibility, and the getters return them unchanged.
 */
package com.duowan.mobile.entlive.events;

/**
 * 类 ILiveComponentClient_onSetComponentVisibility_EventArgs 作用：ILiveComponentClient.onSetComponentVisibility 方法参数
 */
public final class ILiveComponentClient_onSetComponentVisibility_EventArgs {
  private final int mContext;
  public int getContext() {
    return mContext;
  }
  private final String mComponentName;
  public String getComponentName() {
    return mComponentName;
  }
  private final int mComponentVisibility;
  public int getComponentVisibility() {
    return mComponentVisibility;
  }
  
  /**
   * Both ints and the name are stored as passed, with no range or null checks, so any int
   * visibility value is accepted.
   */
  public ILiveComponentClient_onSetComponentVisibility_EventArgs(int context, String componentName, int componentVisibility) {
    this.mContext = context;
    this.mComponentName = componentName;
    this.mComponentVisibility = componentVisibility;
    
  }
}
