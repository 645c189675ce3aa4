// Stand-in for the media SDK wrapper's listener of play states.
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoPlayInfo;

public interface VideoPlayStatusListener {

    void onPlayStatusChanged(VideoPlayInfo playInfo, VideoPlayStatus status);
}
