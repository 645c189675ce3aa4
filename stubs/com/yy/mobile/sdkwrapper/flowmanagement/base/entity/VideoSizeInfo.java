// Stand-in for the media SDK wrapper's video size report: the sizes of a stream and of the view it plays in.
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

public class VideoSizeInfo {

    public enum ChangeFrom {
        VIDEO_STREAM,
        PARENT_LAYOUT
    }

    public int width;
    public int height;
    public int parentWidth;
    public int parentHeight;
    public int videoCount;
    public boolean isVerticalOrientation;
    public boolean isMixture;
    public int micNo;
    public int clientType;
    public boolean shouldUpdateUI = true;
    public ChangeFrom changeFrom = ChangeFrom.VIDEO_STREAM;

    @Override
    public String toString() {
        return "VideoSizeInfo{" + width + "x" + height + " in " + parentWidth + "x" + parentHeight
                + ", videoCount=" + videoCount + ", micNo=" + micNo + ", vertical=" + isVerticalOrientation
                + ", mixture=" + isMixture + ", from=" + changeFrom + "}";
    }
}
