/*
 * Holds one int HQ sound value as given by the query reply; no range is enforced on it.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 是否开启高清声音
 */
public final class IMobileLiveClient_onPQueryAnchorHQSoundRsp_EventArgs {
    private final int mIsHQSound;
    public IMobileLiveClient_onPQueryAnchorHQSoundRsp_EventArgs(int _isHQSound) {
        this.mIsHQSound=_isHQSound;
    }

    public  int getIsHQSound(){return mIsHQSound;}
}
