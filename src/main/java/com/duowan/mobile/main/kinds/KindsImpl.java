/*
 * Serves the static Kinds calls. register feeds module syringes into the shared KindHouse maps,
 * and wrapper lookups build each kind's wrapper once through the factory, then reuse it from a
 * per-instance cache. get returns the wrapper's instance, and getWrappers walks every registered
 * kind class, creating wrappers that are missing.
 */
package com.duowan.mobile.main.kinds;

import com.duowan.mobile.main.kinds.wrapper.KindWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class KindsImpl {

    private final KindStorage storage;
    private final KindsFactory factory;

    // cache for all kinds
    private final ConcurrentHashMap<Class<? extends Kind>, KindWrapper> wrappers = new ConcurrentHashMap<>();

    private KindSyringeService syringeService;

    public KindsImpl(KindStorage storage, KindsFactory factory) {
        this.storage = storage;
        this.factory = factory;

        this.syringeService = new KindSyringeService();
        syringeService.init();
    }

    public <T extends Kind> T get(Class<T> clz) {
        return getWrapper(clz).instance();
    }

    public <T extends Kind> KindWrapper<T, ?> getWrapper(Class<T> clz) {
        KindWrapper<T, ?> wrapper = wrappers.get(clz);

        if (wrapper == null) {
            wrapper = createWrapper(clz);
            if (wrapper == null) {
                // The factory returns null for an unregistered kind or a failed constructor, so
                // this turns that into an exception naming the kind.
                throw new RuntimeException("Kind is not used properly, type:" + clz.getSimpleName());
            }
            wrappers.put(clz, wrapper);
        }

        return wrapper;
    }

    private <T extends Kind> KindWrapper<T, ?> createWrapper(Class<T> clz) {
        return factory.createWrapper(clz, storage);
    }

    public KindWrapper getWrapper(String kindClassName) {
        // An unknown name gives a null class, and ConcurrentHashMap.get throws
        // NullPointerException on a null key in getWrapper.
        Class<Kind> clz = (Class<Kind>) factory.getKindClass(kindClassName);
        return getWrapper(clz);
    }

    private Set<Class<? extends Kind>> getKindClasses() {
        return factory.getKindClasses();
    }

    public boolean register(String moduleName) {
        // Registration only adds to the shared maps; wrappers already cached here are not rebuilt.
        return syringeService.injectSyringe(moduleName, KindHouse.kindsByName, KindHouse.kindWrappers);
    }

    /**
     * Returns the wrappers of all registered kinds, creating missing ones.
     */
    public List<KindWrapper> getWrappers() {
        List<KindWrapper> wrappers = new ArrayList<>();

        Set<Class<? extends Kind>> set;
        // The factory returns the live key view, so kinds registered while this loop runs may or
        // may not be visited.
        if ((set = getKindClasses()) != null && !set.isEmpty()) {
            for (Class clz : set) {
                wrappers.add(getWrapper(clz));
            }
        }

        return wrappers;
    }

}
