/*
 * Holds a user live context reply as four longs: result, main channel id, sub channel id and ts.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onGetUserLiveContext_EventArgs {
    private final long mResult;
    private final long mCid;
    private final long mSid;
    private final long mTs;
    /**
     * The constructor takes them in that same order and stores each one without checks.
     */
    public IMobileLiveClient_onGetUserLiveContext_EventArgs(long result, long cid, long sid,long ts) {
        this.mResult=result;
        this.mCid=cid;
        this.mSid=sid;
        this.mTs=ts;
    }

    //0成功，其他失败
    public  long getResult(){return mResult;}
    //主频道
    public  long getCid(){return mCid;}
    //子频道
    public  long getSid(){return mSid;}

    public  long getTs(){return mTs;}
}
