/*
 * Holds a gold singer query reply: the result, the queried uid and the state.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 查询麦上用户是否是金牌歌手
 */
public final class IMobileLiveLinkClient_onPQuerySingerIsGoldSingerRsp_EventArgs {
    private final int mResult;
    private final long mUid;
    private final int mState;
    /**
     * Argument order is result, uid, state; result and state are both int, so swapping them still
     * compiles.
     */
    public IMobileLiveLinkClient_onPQuerySingerIsGoldSingerRsp_EventArgs(int _result, long _uid, int _state) {
        this.mResult=_result;
        this.mUid=_uid;
        this.mState=_state;
    }

    //0为成功，其他为失败
    public int getResult(){return mResult;}
    //要查询的uid
    public long getUid(){return mUid;}
    //0 不是金牌歌手 1 是金牌歌手
    public int getState(){return mState;}
}
