/*
 * Bundles the fields of an anchor authentication reply: result code, channel id, message,
 * timestamp string, program id, channel type and continue flag. The constructor assigns each
 * argument to its matching final field, and the getters return them unchanged.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 获取主播认证状态
 */
public final class IMobileLiveClient_onGetAnchorAuth_EventArgs {
    private final long mResult;
    private final long mCid;
    private final String mMsg;
    private final String mLastTimesTamp;
    private final String mProgramID;
    private final int mChannelType;
    private final int mContinueFlag;
    /**
     * Order matters: two longs come first, then three strings, then two ints, so swapping two of
     * the string arguments still compiles but mixes up the fields.
     */
    public IMobileLiveClient_onGetAnchorAuth_EventArgs(long result,long cid, String msg, String lastTimesTamp, String programID,int channeltype,int continueflag) {
        this.mResult=result;
        this.mCid=cid;
        this.mMsg=msg;
        this.mLastTimesTamp=lastTimesTamp;
        this.mProgramID=programID;
        this.mChannelType=channeltype;
        this.mContinueFlag=continueflag;
    }

    //-1未认证，0已认证，1审核中，2审核不通过
    public long getResult(){return this.mResult;}
    //申请cid，该状态下没有申请cid，值为0
    public long getCid(){return this.mCid;}
    //错误提示
    public String getMsg(){return this.mMsg;}


    public String getLastTimesTamp(){return this.mLastTimesTamp;}

    public String getProgramID(){return this.mProgramID;}
    //频道类型，客户端填写 1产品，2回马甲
    public int getChannelType(){return this.mChannelType;}
    //大于0该账号，不为实名认证账号
    public int getContinueFlag(){return this.mContinueFlag;}
}
