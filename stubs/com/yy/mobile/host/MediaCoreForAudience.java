// Stand-in for the host's audience media core: the voice switch does nothing; keeps the uid of the video stream played; makes the media SDK's plug-in bus.
package com.yy.mobile.host;

import com.garvato.core.media.IMediaCoreForAudience;
import com.yy.mobile.RxBus;

public class MediaCoreForAudience implements IMediaCoreForAudience {

    private long mVideoStreamUid;

    /** Made at the host's start-up: makes "FlowRxBus", the bus of the media SDK's first-frame and stream events. */
    public MediaCoreForAudience() {
        RxBus.create(128, "FlowRxBus");
    }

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
