/*
 * Wraps one string map of extra info for a live end callback, stored by reference without copying.
 */
package com.duowan.mobile.livebasebiz.event;

import java.util.Map;

/**
 * 结束开播回调
 */
public final class IMobileLiveClient_onLiveEndNotify_EventArgs {
    private final Map<String,String> mInfos;
    public IMobileLiveClient_onLiveEndNotify_EventArgs(Map<String, String> _infos) {
        this.mInfos=_infos;
    }

    //扩展字段
    public  Map<String,String> getInfos(){return mInfos;}
}
