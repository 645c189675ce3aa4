// Stand-in for the host's audience media core: the voice switch does nothing; keeps the uid of the video stream played.
package com.yy.mobile.host;

import com.garvato.core.media.IMediaCoreForAudience;

public class MediaCoreForAudience implements IMediaCoreForAudience {

    private long mVideoStreamUid;

    @Override
    public void switchVoice(boolean on) {
    }

    @Override
    public long getVideoStreamUid() {
        return mVideoStreamUid;
    }

    public void setVideoStreamUid(long uid) {
        mVideoStreamUid = uid;
    }
}
