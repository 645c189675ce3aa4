// Stand-in for the host's video view size record.
package com.yy.mobile.ui.meidabasicvideoview;

public class MediaVideoViewSize {

    public int videoHeight;
    public int screenWidth;
}
