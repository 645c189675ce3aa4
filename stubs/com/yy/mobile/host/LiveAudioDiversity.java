// Stand-in for the host's live-audio setting: whether the room's sound goes on in the background (the host sets it).
package com.yy.mobile.host;

import com.duowan.mobile.basemedia.watchlive.videoenable.ILiveAudioDiversity;

public class LiveAudioDiversity implements ILiveAudioDiversity {

    private boolean mEnableBackGround;

    @Override
    public boolean isAudioEnableBackGround() {
        return mEnableBackGround;
    }

    public void setAudioEnableBackGround(boolean enable) {
        mEnableBackGround = enable;
    }
}
