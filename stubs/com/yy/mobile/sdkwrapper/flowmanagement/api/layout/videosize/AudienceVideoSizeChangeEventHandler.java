// Stand-in for the media SDK wrapper's video size reports: passes every size it is given to the listeners.
package com.yy.mobile.sdkwrapper.flowmanagement.api.layout.videosize;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;
import com.yy.mobile.sdkwrapper.flowmanagement.base.videolayout.videosize.VideoSizeChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudienceVideoSizeChangeEventHandler {

    private static final AudienceVideoSizeChangeEventHandler INSTANCE = new AudienceVideoSizeChangeEventHandler();

    private final List<VideoSizeChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public static AudienceVideoSizeChangeEventHandler getInstance() {
        return INSTANCE;
    }

    public void addListener(VideoSizeChangeListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(VideoSizeChangeListener listener) {
        mListeners.remove(listener);
    }

    /** a new video size, as the media SDK reports it */
    public void onVideoSizeChanged(VideoSizeInfo info) {
        for (VideoSizeChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onVideoSizeChanged(info);
        }
    }
}
