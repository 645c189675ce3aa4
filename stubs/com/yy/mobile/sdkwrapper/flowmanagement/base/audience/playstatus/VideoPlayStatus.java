// Stand-in for the media SDK wrapper's play states of a video.
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

public enum VideoPlayStatus {
    LOADING,
    PLAYING,
    STOP
}
