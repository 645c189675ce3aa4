// Stand-in for the video SDK wrapper's event with the new number of video streams.
package com.yy.mobile.sdkwrapper.flowmanagement.event.audience.streamcompat;

public final class VideoStreamListSizeChangeEvent {
    public final int videoStreamListSize;

    public VideoStreamListSizeChangeEvent(int videoStreamListSize) {
        this.videoStreamListSize = videoStreamListSize;
    }
}
