/*
 * Pairs an int result with the title string it refers to, both fixed when the object is created.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onSetMobileLiveTitle_EventArgs {
    private final int mResult;
    private final String mTitle;
    public IMobileLiveClient_onSetMobileLiveTitle_EventArgs(int _result, String title) {
        this.mResult=_result;
        this.mTitle=title;
    }

    public  int getResult(){return mResult;}
    public  String getTitle(){return mTitle;}
}
