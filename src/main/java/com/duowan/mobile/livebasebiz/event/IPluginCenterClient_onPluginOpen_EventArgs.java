/*
 * Carries a plugin open event: top and sub channel ids, a plugin id, a data string and a HashMap
 * of extra info.
 */
package com.duowan.mobile.livebasebiz.event;

import java.util.HashMap;

public final class IPluginCenterClient_onPluginOpen_EventArgs {
    private final long mTopCid;
    private final long mSubCid;
    private final long mPluginid;
    private final String mData;
    private final HashMap<String,String> mExtendInfo;

    public IPluginCenterClient_onPluginOpen_EventArgs(long topCid,long subCid,long pluginid,String data,HashMap<String,String> extendInfo) {
        this.mTopCid=topCid;
        this.mSubCid=subCid;
        this.mPluginid=pluginid;
        this.mData=data;
        // The HashMap is stored by reference and returned as the same instance, so edits made
        // through the getter affect this object.
        this.mExtendInfo=extendInfo;
    }

    public  long getTopCid(){return mTopCid;}
    public  long getSubCid(){return mSubCid;}
    public  long getPluginid(){return mPluginid;}
    public  String getData(){return mData;}
    public  HashMap<String,String> getExtendInfo(){return mExtendInfo;}
}
