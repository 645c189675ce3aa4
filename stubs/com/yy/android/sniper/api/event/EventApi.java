// Stand-in for the sniper event runtime's bus lookup: the named buses that @BusEvent(busType = 1, busName = ...) methods listen on.
package com.yy.android.sniper.api.event;

import com.yy.mobile.RxBus;

public final class EventApi {

    private EventApi() {
    }

    /** The bus created with RxBus.create(size, name), or null when no such bus exists yet. */
    public static Object getPluginBus(String name) {
        return RxBus.getNamedBus(name);
    }
}
