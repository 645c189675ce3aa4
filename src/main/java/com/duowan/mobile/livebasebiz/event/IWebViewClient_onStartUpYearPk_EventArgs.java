/*
 * Event holding a sid, an ssid and an int status, all fixed at construction.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IWebViewClient_onStartUpYearPk_EventArgs  {
    private final long mSid;
    private final long mSsid;
    private final int mStatus;

    /**
     * Argument order is sid, ssid, status; swapping the two longs would still compile, so callers
     * must keep this order.
     */
    public IWebViewClient_onStartUpYearPk_EventArgs(final long sid, final long ssid, final int status) {
        this.mSid = sid;
        this.mSsid = ssid;
        this.mStatus = status;
    }

    public long getSid() {
        return mSid;
    }

    public long getSsid() {
        return mSsid;
    }

    public int getStatus() {
        return mStatus;
    }

}
