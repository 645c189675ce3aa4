// Stand-in for the config center: one config object per class, holding the data the server last sent (none here).
package com.example.configcenter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Publess {

    private static final Map<Class<?>, Object> CONFIGS = new ConcurrentHashMap<>();

    /** The config of the class, created with its no-argument constructor on first use. */
    public static synchronized <T> T of(Class<T> type) {
        Object config = CONFIGS.get(type);
        if (config == null) {
            try {
                config = type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + type.getName(), e);
            }
            CONFIGS.put(type, config);
        }
        return type.cast(config);
    }
}
