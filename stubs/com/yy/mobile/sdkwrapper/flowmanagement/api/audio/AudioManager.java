// Stand-in for the media SDK wrapper's audio switch: keeps whether audio plays and whether new streams' audio is subscribed.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audio;

public class AudioManager {

    private static final AudioManager INSTANCE = new AudioManager();

    private boolean mMute;
    private boolean mAutoSubscribe;

    public static AudioManager getInstance() {
        return INSTANCE;
    }

    public boolean isAudioMute() {
        return mMute;
    }

    public void openAudio() {
        mMute = false;
    }

    public void closeAudio() {
        mMute = true;
    }

    public void enableAutoSubscribeAudio(boolean enable) {
        mAutoSubscribe = enable;
    }

    public boolean isAutoSubscribeAudio() {
        return mAutoSubscribe;
    }
}
