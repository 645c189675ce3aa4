/*
 * Query response payload: an int result, a string id, a title and an int screenshot value. Unlike
 * its sibling event classes, it is not final and can be subclassed.
 */
package com.duowan.mobile.livebasebiz.event;

public class IMobileLiveClient_onAnchorQueryScreenshotRsp_EventArgs {
    private final int mResult;
    private final String mPid;
    private final String mTitle;
    private final int mScreenshot;

    public IMobileLiveClient_onAnchorQueryScreenshotRsp_EventArgs(int result, String Pid, String title,int screenshot) {
        mResult = result;
        mPid = Pid;
        mTitle = title;
        mScreenshot=screenshot;
    }

    public int getResult() {
        return mResult;
    }

    public String getPid() {
        return mPid;
    }

    public int getScreenshot(){return mScreenshot;}

    public String getTitle(){return mTitle;}
}
