// Stand-in for the media SDK wrapper's placement of a video view: position, size and scale mode.
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

public class VideoRect {

    public int left;
    public int top;
    public int width;
    public int height;
    public VideoScaleMode videoScaleMode = VideoScaleMode.ASPECT_FIT;

    @Override
    public String toString() {
        return "VideoRect{" + left + "," + top + " " + width + "x" + height + " " + videoScaleMode + "}";
    }
}
