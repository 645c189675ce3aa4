// Stand-in for the host's bus event with the sites (places on screen) of the first and second mic's video.
package com.yy.mobile.event.video;

import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

public class MediaVideoViewSiteChangeEvent {
    public MediaVideoViewSite firstMicVideoViewSite;
    public MediaVideoViewSite secondMicVideoViewSite;
}
