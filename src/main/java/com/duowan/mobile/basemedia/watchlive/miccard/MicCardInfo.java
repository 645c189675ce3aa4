package com.duowan.mobile.basemedia.watchlive.miccard;

import android.widget.ImageView;

/**
 * The picture shown in place of the anchor's video: its url and how it is scaled.
 */
public class MicCardInfo {

    private final String url;
    private final ImageView.ScaleType scaleType;

    public MicCardInfo(String url, ImageView.ScaleType scaleType) {
        this.url = url;
        this.scaleType = scaleType;
    }

    public String getUrl() {
        return url;
    }
}
