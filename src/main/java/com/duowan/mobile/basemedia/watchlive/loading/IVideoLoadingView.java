package com.duowan.mobile.basemedia.watchlive.loading;

/**
 * A view shown while the video loads.
 */
public interface IVideoLoadingView {

    void startLoadingAnimation();

    void stopLoadingAnimation();
}
