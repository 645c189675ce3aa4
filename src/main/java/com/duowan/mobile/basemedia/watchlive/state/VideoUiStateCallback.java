/*
 * Lets an event center push UI updates and read the current state and context.
 */
package com.duowan.mobile.basemedia.watchlive.state;

import android.content.Context;

public interface VideoUiStateCallback {
    void onUpdateVideoUiState(VideoUiStateUpdateInfo info);

    VideoUiStateUpdateInfo getCurrentState();

    Context getContext();
}
