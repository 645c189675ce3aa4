// Stand-in for the host's transcoding entry: filled from one JSON object of a transcoding response; index is its key or position.
package com.garvato.core.media;

public class MobileLiveTranscodeInfo {
    public String index;
}
