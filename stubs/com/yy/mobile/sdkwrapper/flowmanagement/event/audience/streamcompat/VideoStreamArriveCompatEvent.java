// Stand-in for the video SDK wrapper's event sent when the video stream of a mic arrives.
package com.yy.mobile.sdkwrapper.flowmanagement.event.audience.streamcompat;

public final class VideoStreamArriveCompatEvent {
    private final int mMicNo;

    public VideoStreamArriveCompatEvent(int micNo) {
        mMicNo = micNo;
    }

    public int getMicNo() {
        return mMicNo;
    }
}
