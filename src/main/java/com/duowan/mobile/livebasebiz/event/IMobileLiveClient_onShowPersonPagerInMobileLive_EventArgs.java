/*
 * Holds the uid and the int user type for showing a person page, both set by the constructor and
 * never changed.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onShowPersonPagerInMobileLive_EventArgs {
    private final long mUid;
    private final int mUserType;
    public IMobileLiveClient_onShowPersonPagerInMobileLive_EventArgs(long _uid, int _userType) {
        this.mUid=_uid;
        this.mUserType=_userType;
    }

    public  long getUid(){return mUid;}
    public  int getUserType(){return mUserType;}
}
