// Stand-in for the media SDK wrapper's play state reports: passes each state it is given to the listeners and keeps whether a video plays.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoPlayInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayStatusEventHandler {

    private static final VideoPlayStatusEventHandler INSTANCE = new VideoPlayStatusEventHandler();

    private final List<VideoPlayStatusListener> mListeners = new ArrayList<>();
    private boolean mPlaying;

    public static VideoPlayStatusEventHandler getInstance() {
        return INSTANCE;
    }

    public void addVideoPlayStatusListener(VideoPlayStatusListener listener) {
        mListeners.add(listener);
    }

    public void addVideoPlayStatusListenerToHead(VideoPlayStatusListener listener) {
        mListeners.add(0, listener);
    }

    public void removeVideoPlayStatusListener(VideoPlayStatusListener listener) {
        mListeners.remove(listener);
    }

    public boolean hasVideoPlaying() {
        return mPlaying;
    }

    /** a new play state, as the media SDK reports it */
    public void onPlayStatusChanged(VideoPlayInfo info, VideoPlayStatus status) {
        mPlaying = status == VideoPlayStatus.PLAYING;
        for (VideoPlayStatusListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayStatusChanged(info, status);
        }
    }
}
