/*
 * Event pairing a show flag and LianMai auth info, both fixed at construction, with an optional
 * string map filled in afterwards through putExtInfo.
 */
package com.duowan.mobile.livebasebiz.events;

import com.duowan.mobile.livebasebiz.lianmai.LianMaiAuthExInfo;

import java.util.HashMap;
import java.util.Map;

public final class IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs  {
    private final boolean mIsShow;
    private final LianMaiAuthExInfo mLianMaiAuthExInfo;
    /**
     * Stays null until the first putExtInfo call, so getExtInfo returns null, not an empty map,
     * when nothing was added.
     */
    private Map<String, String> mExtInfo;

    public IBasicFunctionClient_onLianMaiSwitchChanged_EventArgs(final boolean isShow, final LianMaiAuthExInfo lianMaiAuthExInfo) {
        this.mIsShow = isShow;
        this.mLianMaiAuthExInfo = lianMaiAuthExInfo;
    }

    public boolean getIsShow() {
        return mIsShow;
    }

    public LianMaiAuthExInfo getLianMaiAuthExInfo() {
        return mLianMaiAuthExInfo;
    }

    public Map<String, String> getExtInfo() {
        return mExtInfo;
    }

    /**
     * Creates the HashMap on first use; a repeated key replaces the earlier value. The method is
     * not synchronized.
     */
    public void putExtInfo(String key, String value) {
        if (mExtInfo == null) {
            mExtInfo = new HashMap<>();
        }

        mExtInfo.put(key, value);
    }
}
