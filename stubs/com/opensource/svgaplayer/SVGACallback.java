// Stand-in for the SVGA player's callback: the animation finished.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onFinished();
}
