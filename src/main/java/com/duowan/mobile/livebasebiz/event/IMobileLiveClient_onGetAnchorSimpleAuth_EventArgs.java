/*
 * Wraps a single int result from an anchor simple auth check, fixed when the object is built.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onGetAnchorSimpleAuth_EventArgs {
    private final int mResult;
    public IMobileLiveClient_onGetAnchorSimpleAuth_EventArgs(int _result) {
        this.mResult=_result;
    }

    //-1未认证，0已认证，1审核中，2审核不通过
    public  int getResult(){return this.mResult;}
}
