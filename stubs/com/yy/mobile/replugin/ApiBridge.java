// Stand-in for the host's plug-in API bridge: the implementations that the host registers per API interface.
package com.yy.mobile.replugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiBridge {

    private static final Map<Class<?>, Object> APIS = new ConcurrentHashMap<>();

    private ApiBridge() {
    }

    /** The registered implementation of {@code api}, null when the host has none. */
    public static <T> T getApi(Class<T> api) {
        return api.cast(APIS.get(api));
    }

    public static <T> void register(Class<T> api, T impl) {
        APIS.put(api, impl);
    }
}
