package com.duowan.mobile.basemedia.watchlive.state;

/**
 * What the video area shows over the video: the loading view, a mic card, a description, or
 * nothing; each NO_ value takes its overlay away.
 */
public enum VideoUiState {
    LOADING,
    NO_LOADING,
    MIC_CARD,
    NO_MIC_CARD,
    DESCRIPTION,
    NO_DESCRIPTION,
    NOTHING
}
