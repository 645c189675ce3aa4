/*
 * Fetches IMediaCore from CoreFactory on first use and reuses it. A null result is not cached, so
 * the next call asks again.
 */
package com.duowan.mobile.livebasebiz.media;

import com.garvato.core.CoreFactory;

public class IMediaCoreCacheApi {
    protected static IMediaCore mediaCore;
    public static IMediaCore getMediaCore() {
        if (mediaCore == null) {
            mediaCore = CoreFactory.getCore(IMediaCore.class);
        }
        return mediaCore;
    }
}
