/*
 * Holds three independent flags for whether the loading, mic card and description overlays should
 * show. Each flag starts false and changes only through its setter.
 */
package com.duowan.mobile.basemedia.watchlive.state;

public class VideoUiShowInfo {
    private boolean mShowLoading = false;
    private boolean mShowMicCard = false;
    private boolean mShowDescription = false;

    public boolean isShowLoading() {
        return mShowLoading;
    }

    public void setShowLoading(boolean show) {
        mShowLoading = show;
    }

    public boolean isShowMicCard() {
        return mShowMicCard;
    }

    public void setShowMicCard(boolean show) {
        mShowMicCard = show;
    }

    public boolean isShowDescription() {
        return mShowDescription;
    }

    public void setShowDescription(boolean show) {
        mShowDescription = show;
    }

    /**
     * Lists all three flags, for logging.
     */
    @Override
    public String toString() {
        return "VideoUiShowInfo{" +
                "mShowLoading=" + mShowLoading +
                ", mShowMicCard=" + mShowMicCard +
                ", mShowDescription=" + mShowDescription +
                '}';
    }
}
