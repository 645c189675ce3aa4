// Stand-in for the sniper service registry: a module registers its generated factories, and cores are looked up by interface.
package com.yy.android.sniper.api.darts;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code DartsApi.init(factory)} registers every entry of the factory's map; a later registration of
 * the same interface replaces the earlier one. {@link #getDarts(Class)} (used by CoreFactory) gives
 * the registered implementation.
 */
public final class DartsApi {

    private static final Map<Class<?>, Darts> REGISTRY = new ConcurrentHashMap<>();

    private DartsApi() {
    }

    public static void init(DartsFactory factory) {
        register(factory);
    }

    public static void init(DartsFactory[] factories) {
        for (DartsFactory factory : factories) {
            register(factory);
        }
    }

    /** The implementation registered for {@code service}, created on first use; null when none is. */
    public static <T> T getDarts(Class<T> service) {
        Darts darts = REGISTRY.get(service);
        return darts == null ? null : service.cast(darts.getImpl());
    }

    private static void register(DartsFactory factory) {
        Map<Class, Darts> map = factory.getDartsMap();
        if (map == null) {
            return;
        }
        for (Map.Entry<Class, Darts> entry : map.entrySet()) {
            REGISTRY.put(entry.getKey(), entry.getValue());
        }
        for (Darts darts : map.values()) {
            if (!darts.isLazyLoad()) {
                darts.getImpl();
            }
        }
    }
}
