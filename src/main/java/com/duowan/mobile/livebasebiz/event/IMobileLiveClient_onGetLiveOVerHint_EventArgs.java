/*
 * Pairs a live-over hint string with an extension map, both set once in the constructor.
 */
package com.duowan.mobile.livebasebiz.event;

import java.util.Map;

public final class IMobileLiveClient_onGetLiveOVerHint_EventArgs {
    private final String mLiveOverHint;
    private final Map<String,String> mExtendMap;
    public IMobileLiveClient_onGetLiveOVerHint_EventArgs(String _liveOverHint,Map<String, String> _extend_map) {
        this.mLiveOverHint=_liveOverHint;
        // The map is kept by reference, not copied, and nothing here rejects null.
        this.mExtendMap=_extend_map;
    }

    public  String getLiveOverHint(){return mLiveOverHint;}
    public  Map<String,String> getExtendMap(){return mExtendMap;}
}
