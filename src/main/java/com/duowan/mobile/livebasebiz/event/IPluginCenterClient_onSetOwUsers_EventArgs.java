/*
 * Holds a status code and message together with a uid and top and sub cid values. The constructor
 * stores all five once and there are no setters, so a receiver cannot change what the sender
 * posted.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_onSetOwUsers_EventArgs  {
    private final int mStatusCode;
    private final String mStatusMsg;
    private final long mUid;
    private final long mTopCid;
    private final long mSubCid;

    public IPluginCenterClient_onSetOwUsers_EventArgs(final int statusCode, final String statusMsg, final long uid, final long topCid, final long subCid) {
        this.mStatusCode = statusCode;
        this.mStatusMsg = statusMsg;
        this.mUid = uid;
        this.mTopCid = topCid;
        this.mSubCid = subCid;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getStatusMsg() {
        return mStatusMsg;
    }

    public long getUid() {
        return mUid;
    }

    public long getTopCid() {
        return mTopCid;
    }

    public long getSubCid() {
        return mSubCid;
    }

}
