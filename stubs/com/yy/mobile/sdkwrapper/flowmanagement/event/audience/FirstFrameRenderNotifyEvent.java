// Stand-in for the video SDK wrapper's event sent when the first video frame is rendered, at happenTime (ms).
package com.yy.mobile.sdkwrapper.flowmanagement.event.audience;

public final class FirstFrameRenderNotifyEvent {
    public final long happenTime;

    public FirstFrameRenderNotifyEvent(long happenTime) {
        this.happenTime = happenTime;
    }
}
