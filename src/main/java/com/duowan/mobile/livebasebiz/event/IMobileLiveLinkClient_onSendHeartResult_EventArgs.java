/*
 * Holds a heart-send reply: an int result, the anchor uid, the fans uid and the total count, each
 * assigned once in the constructor.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 标签点赞
 */
public final class IMobileLiveLinkClient_onSendHeartResult_EventArgs {
    private final int mResult;
    private final long mAnchorUid;
    private final long mFansUid;
    private final long mCount;
    /**
     * The two uid arguments are both long and sit side by side, so passing them in the wrong order
     * compiles silently.
     */
    public IMobileLiveLinkClient_onSendHeartResult_EventArgs(int result, long _anchorUid, long _fansUid, long _count) {
        this.mResult=result;
        this.mAnchorUid=_anchorUid;
        this.mFansUid=_fansUid;
        this.mCount=_count;
    }

    //0代表成功 -1:标签点赞达到上限,
    public  int getResult(){return mResult;}
    //主播uid
    public  long getAnchorUid(){return mAnchorUid;}
    //粉丝uid
    public  long getFansUid(){return mFansUid;}
    //赞总数
    public  long getCount(){return mCount;}
}
