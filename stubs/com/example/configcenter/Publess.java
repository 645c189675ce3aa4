// Stand-in for the config center: one config object per class, holding the data the server last sent (none here).
package com.example.configcenter;

import com.google.gson.Gson;
import com.yy.mobile.util.log.MLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Publess {

    private static final Map<Class<?>, Object> CONFIGS = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();
    private static final Logger LOGGER = new Logger();

    /** Where the config center's parsers report what they cannot read. */
    public static class Logger {
        public void e(Throwable t) {
            MLog.error("Publess", t);
        }
    }

    public static Gson gson() {
        return GSON;
    }

    public static Logger logger() {
        return LOGGER;
    }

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
