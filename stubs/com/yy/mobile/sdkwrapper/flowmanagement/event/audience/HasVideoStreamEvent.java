// Stand-in for the video SDK wrapper's event sent when a video stream arrives.
package com.yy.mobile.sdkwrapper.flowmanagement.event.audience;

public final class HasVideoStreamEvent {
}
