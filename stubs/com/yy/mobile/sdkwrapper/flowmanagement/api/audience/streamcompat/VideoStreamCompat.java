// Stand-in for the media SDK wrapper's list of arrived video streams: keeps the stream owners it is given.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat;

import java.util.ArrayList;
import java.util.List;

public class VideoStreamCompat {

    private static final VideoStreamCompat INSTANCE = new VideoStreamCompat();

    private final List<Long> mStreamUids = new ArrayList<>();

    public static VideoStreamCompat getInstance() {
        return INSTANCE;
    }

    /** the streams now playing, by their owners' uids in arrival order */
    public void setVideoStreams(List<Long> uids) {
        mStreamUids.clear();
        mStreamUids.addAll(uids);
    }

    public int getVideoStreamListSize() {
        return mStreamUids.size();
    }

    public long getFirstVideoStreamUid() {
        return mStreamUids.size() > 0 ? mStreamUids.get(0) : 0;
    }

    public long getSecondVideoStreamUid() {
        return mStreamUids.size() > 1 ? mStreamUids.get(1) : 0;
    }
}
