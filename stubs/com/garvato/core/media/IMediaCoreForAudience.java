// Stand-in for the core SDK's audience media core: sound on/off and the uid of the video stream played.
package com.garvato.core.media;

public interface IMediaCoreForAudience {

    void switchVoice(boolean on);

    long getVideoStreamUid();
}
