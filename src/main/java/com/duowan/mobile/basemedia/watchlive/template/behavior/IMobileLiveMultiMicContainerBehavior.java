package com.duowan.mobile.basemedia.watchlive.template.behavior;

/**
 * A container of a mobile live with several mics.
 */
public interface IMobileLiveMultiMicContainerBehavior {

    int getMediaMode();
}
