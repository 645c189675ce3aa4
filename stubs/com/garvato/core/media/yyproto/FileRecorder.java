// Stand-in for the media SDK's speech-message recorder: only its two callback types are named.
package com.garvato.core.media.yyproto;

public class FileRecorder {

    public interface SpeechMsgPlayerNotify {
    }

    public interface SpeechMsgRecorderNotify {
    }
}
