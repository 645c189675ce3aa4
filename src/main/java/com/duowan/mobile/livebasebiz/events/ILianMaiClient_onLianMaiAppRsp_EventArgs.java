/*
 * Event pairing a success flag with a LianMaiApplyRsInfo object, both final.
 */
package com.duowan.mobile.livebasebiz.events;

import com.duowan.mobile.livebasebiz.lianmai.LianMaiApplyRsInfo;

public final class ILianMaiClient_onLianMaiAppRsp_EventArgs  {
    private final boolean mSuccess;
    /**
     * Stored as passed; nothing here ties it to the success flag, so it may be null whichever flag
     * was sent.
     */
    private final LianMaiApplyRsInfo mLianMaiApplyRsInfo;

    public ILianMaiClient_onLianMaiAppRsp_EventArgs(final boolean success, final LianMaiApplyRsInfo lianMaiApplyRsInfo) {
        this.mSuccess = success;
        this.mLianMaiApplyRsInfo = lianMaiApplyRsInfo;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public LianMaiApplyRsInfo getLianMaiApplyRsInfo() {
        return mLianMaiApplyRsInfo;
    }

}
