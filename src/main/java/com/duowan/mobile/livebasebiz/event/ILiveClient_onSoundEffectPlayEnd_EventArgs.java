/*
 * Event payload holding the path string of a sound effect. It is fixed at construction and not
 * checked.
 */
package com.duowan.mobile.livebasebiz.event;

public final class ILiveClient_onSoundEffectPlayEnd_EventArgs {
    private final String mPath;

    public ILiveClient_onSoundEffectPlayEnd_EventArgs(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
