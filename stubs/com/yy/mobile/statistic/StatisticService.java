// Stand-in for the host's statistics service: one sampling object per class.
package com.yy.mobile.statistic;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatisticService {

    private static final StatisticService INSTANCE = new StatisticService();

    private final Map<Class<?>, Object> mSamplings = new ConcurrentHashMap<>();

    public static StatisticService instance() {
        return INSTANCE;
    }

    /** The sampling object of the class, created with its no-argument constructor on first use. */
    public synchronized <T> T get(Class<T> type) {
        Object sampling = mSamplings.get(type);
        if (sampling == null) {
            try {
                sampling = type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + type.getName(), e);
            }
            mSamplings.put(type, sampling);
        }
        return type.cast(sampling);
    }
}
