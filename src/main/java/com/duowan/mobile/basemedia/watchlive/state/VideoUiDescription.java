package com.duowan.mobile.basemedia.watchlive.state;

/**
 * A text shown in the video area instead of the video.
 */
public class VideoUiDescription {

    public enum Type {
        NO_NET,
        HAS_NET,
        NO_VIDEO,
        AUDIO_MODE
    }

    private final Type type;

    public VideoUiDescription(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
