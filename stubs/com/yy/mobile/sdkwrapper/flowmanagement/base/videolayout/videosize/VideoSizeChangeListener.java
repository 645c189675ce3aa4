// Stand-in for the media SDK wrapper's listener of video size reports.
package com.yy.mobile.sdkwrapper.flowmanagement.base.videolayout.videosize;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoSizeInfo;

public interface VideoSizeChangeListener {

    void onVideoSizeChanged(VideoSizeInfo info);
}
