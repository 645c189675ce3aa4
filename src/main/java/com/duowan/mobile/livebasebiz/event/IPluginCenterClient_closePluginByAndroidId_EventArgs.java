/*
 * Holds one android id string, stored as given and returned by getAndroidId.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_closePluginByAndroidId_EventArgs {
    private final String mAndroidId;
    public IPluginCenterClient_closePluginByAndroidId_EventArgs(String androidId) {
        this.mAndroidId=androidId;
    }

    public  String getAndroidId(){return mAndroidId;}
}
