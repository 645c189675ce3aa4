package com.duowan.mobile.livebasebiz.event;

public final class IPluginCenterClient_onOwRightChange_EventArgs {
    private final long mUid;
    private final long mTopCid;
    private final long mSubCid;
    private final boolean mOwRights;

    /**
     * The boolean parameter becomes the rights value returned by getOwRights.
     */
    public IPluginCenterClient_onOwRightChange_EventArgs(long uid,long topCid,long subCid,boolean owRights) {
        this.mUid=uid;
        this.mTopCid = topCid;
        this.mSubCid = subCid;
        this.mOwRights=owRights;
    }

    //多频道，用户uid
    public  long getUid(){return mUid;}
    //多频道，用户顶级频道id
    public  long getTopCid(){return mTopCid;}
    //多频道， 用户子频道id
    public  long getSubCid(){return mSubCid;}
    //多频道， true 有权限，false 无权限
    public  boolean getOwRights(){return mOwRights;}
}
