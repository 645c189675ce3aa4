package com.duowan.mobile.basemedia.watchlive.miccard;

import android.widget.ImageView;

/**
 * The picture shown in place of the anchor's video: its url. Callers also say how it is scaled;
 * nothing reads that, so it is not kept.
 */
public class MicCardInfo {

    private final String url;

    public MicCardInfo(String url, ImageView.ScaleType scaleType) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
