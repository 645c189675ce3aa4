// Stand-in for the SVGA player's decoded animation: keeps where it came from; the stand-in reads no file, so every animation lasts DURATION_MS.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    public static final long DURATION_MS = 3000;

    private final String mSource;

    SVGAVideoEntity(String source) {
        mSource = source;
    }

    /** The URL or file the animation was decoded from. */
    public String getSource() {
        return mSource;
    }
}
