/*
 * Holds two process-wide registries that module registration fills and the factory reads: kind
 * classes by name, and each kind class's wrapper class.
 */
package com.duowan.mobile.main.kinds;

import com.duowan.mobile.main.kinds.wrapper.KindWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KindHouse {

    // cache for all kinds
    public static Map<String, Class<? extends Kind>> kindsByName = new ConcurrentHashMap();
    public static Map<Class<? extends Kind>, Class<? extends KindWrapper>> kindWrappers = new ConcurrentHashMap();

    /**
     * Empties both maps together so the name and wrapper registries stay in step.
     */
    static void clear() {
        kindsByName.clear();
        kindWrappers.clear();
    }
}
