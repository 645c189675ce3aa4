/*
 * Holds one long plugin id, set in the constructor and returned unchanged by getPluginid.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_closePluginByPluginId_EventArgs {
    private final long mPluginid;
    public IPluginCenterClient_closePluginByPluginId_EventArgs(long pluginid) {
        this.mPluginid=pluginid;
    }

    public  long getPluginid(){return mPluginid;}
}
