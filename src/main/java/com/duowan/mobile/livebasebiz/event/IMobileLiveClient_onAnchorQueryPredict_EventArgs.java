/*
 * Event payload of an int result, a long preview id and a title string. All three are fixed at
 * construction and the title may be null.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onAnchorQueryPredict_EventArgs {
    private final int mResult;
    private final long mPreviewId;
    private final String mTitle;

    public IMobileLiveClient_onAnchorQueryPredict_EventArgs(int result,long previewId,String title) {
        mResult = result;
        mPreviewId = previewId;
        mTitle = title;
    }

    public int getResult() {
        return mResult;
    }

    /**
     * A long, unlike the String Pid carried by the screenshot response event.
     */
    public long getPreviewId(){return mPreviewId;}

    public String getTitle(){return mTitle;}
}
