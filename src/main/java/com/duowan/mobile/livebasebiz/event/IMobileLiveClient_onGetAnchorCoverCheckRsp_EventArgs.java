/*
 * Holds a cover check reply: an int result, a url and a map of extra info.
 */
package com.duowan.mobile.livebasebiz.event;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs {
    private final int mResult;
    private final String mUrl;
    private  Map<String,String> extendInfo;

    public IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs(int mResult, String mUrl, @NonNull Map<String, String> extendInfo) {
        this.mResult = mResult;
        this.mUrl = mUrl;
        // Copies the map into a new HashMap so that later changes to the caller's map do not show
        // up here; passing null throws at this point.
        this.extendInfo = new HashMap<String, String>(extendInfo);
    }

    public int getResult() {
        return mResult;
    }

    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public Map<String, String> getExtendInfo() {
        // Returns that copy directly, so edits made by callers change this object's map.
        return extendInfo;
    }
}
