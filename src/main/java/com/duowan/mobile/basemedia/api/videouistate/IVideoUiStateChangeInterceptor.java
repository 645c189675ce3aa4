package com.duowan.mobile.basemedia.api.videouistate;

import com.duowan.mobile.basemedia.watchlive.state.VideoUiStateUpdateInfo;

import io.reactivex.Observable;

/**
 * Set on VideoUiStateControlApi by a business that decides the video UI state itself: true means
 * the update is taken over and not applied.
 */
public interface IVideoUiStateChangeInterceptor {

    Observable<Boolean> intercept(VideoUiStateUpdateInfo updateInfo);
}
