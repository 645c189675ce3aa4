package com.duowan.mobile.basemedia.watchlive.miccard;

/**
 * orientation takes Configuration.ORIENTATION_* values. The implementation treats only
 * ORIENTATION_PORTRAIT as vertical.
 */
public interface IVideoMicCardView {

    /**
     * show mic card with url
     * @param micCardInfo micCardInfo
     */
    void showMicCard(MicCardInfo micCardInfo);

    /**
     * hide mic card
     */
    void hideMicCard();

    /**
     * switch orientation
     * @param orientation orientation
     */
    void switchOrientation(int orientation);
}
