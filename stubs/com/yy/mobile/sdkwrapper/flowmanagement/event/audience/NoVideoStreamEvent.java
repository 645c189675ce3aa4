// Stand-in for the video SDK wrapper's event sent when no video stream is left.
package com.yy.mobile.sdkwrapper.flowmanagement.event.audience;

public final class NoVideoStreamEvent {
}
