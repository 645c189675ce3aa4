// Stand-in for the host's mixed-video layout constants: where the video starts below the top bar.
package com.yy.mobile.ui.meidabasicvideoview.compat.mixlayout.layoutparser;

public final class VideoLayoutConstants {

    /** The top of the video in dp, below the room's title bar. */
    public static final int DEFAULT_VIDEO_TOP = 110;

    private VideoLayoutConstants() {
    }
}
