// Stand-in for the host's record of where a video view sits on screen.
package com.yy.mobile.ui.meidabasicvideoview;

public class MediaVideoViewSite {

    public int clientTye;
    private int viewX;
    private int viewY;
    private int videoWidth;
    private int videoHeight;
    private int style;

    public void setViewX(int viewX) {
        this.viewX = viewX;
    }

    public void setViewY(int viewY) {
        this.viewY = viewY;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public String toString() {
        return "MediaVideoViewSite{" + viewX + "," + viewY + " " + videoWidth + "x" + videoHeight
                + ", style=" + style + ", clientType=" + clientTye + "}";
    }
}
