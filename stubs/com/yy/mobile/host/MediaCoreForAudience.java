// Stand-in for the host's audience media core: keeps the voice switch and the uid of the video stream played.
package com.yy.mobile.host;

import com.garvato.core.media.IMediaCoreForAudience;

public class MediaCoreForAudience implements IMediaCoreForAudience {

    private boolean mVoiceOn;
    private long mVideoStreamUid;

    @Override
    public void switchVoice(boolean on) {
        mVoiceOn = on;
    }

    public boolean isVoiceOn() {
        return mVoiceOn;
    }

    @Override
    public long getVideoStreamUid() {
        return mVideoStreamUid;
    }

    public void setVideoStreamUid(long uid) {
        mVideoStreamUid = uid;
    }
}
