/*
 * Wraps a single long plugin id that the constructor stores and getPluginid returns.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_notifyStartByPluginId_EventArgs {
    private final long mPluginid;
    public IPluginCenterClient_notifyStartByPluginId_EventArgs(long pluginid) {
        this.mPluginid=pluginid;
    }

    public  long getPluginid(){return mPluginid;}
}
