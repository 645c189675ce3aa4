/*
 * Lazily creates one RxBus named "Live" on the first getInstance call and returns that same bus
 * afterwards; the method is synchronized so that concurrent first calls cannot create two.
 */
package com.duowan.mobile.basemedia.api;

import com.yy.mobile.RxBus;

public class LiveRoomRxBus {
    public static final String PLUGIN_LIVE_BUS = "Live";
    private static RxBus rxBus = null;

    public static synchronized RxBus getInstance() {
        if (rxBus == null) {
            rxBus = RxBus.create(128, PLUGIN_LIVE_BUS);
        }
        return rxBus;
    }
}
