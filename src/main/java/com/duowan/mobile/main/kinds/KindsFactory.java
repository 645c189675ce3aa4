/*
 * Builds kind wrappers by reflection from the wrapper classes registered in KindHouse, and exposes
 * that registry's kind classes and its name lookup.
 */
package com.duowan.mobile.main.kinds;

import com.duowan.mobile.main.kinds.wrapper.KindWrapper;

import java.util.Set;

public class KindsFactory {

    /**
     * Creates the wrapper for the kind via reflection, or null on failure.
     */
    public final <T extends Kind> KindWrapper<T, ?> createWrapper(Class<T> clz, KindStorage storage) {
        // A kind with no registered wrapper yields null, and the NullPointerException from the
        // next call is caught, so the method returns null.
        Class wrapperClz = KindHouse.kindWrappers.get(clz);

        try {
            return (KindWrapper<T, ?>) wrapperClz.getDeclaredConstructor(KindStorage.class, Class.class)
                .newInstance(storage, clz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * This is the map's live key view, so later registrations appear in it.
     */
    public Set<Class<? extends Kind>> getKindClasses() {
        return KindHouse.kindWrappers.keySet();
    }

    public Class<? extends Kind> getKindClass(String kindClassName) {
        return KindHouse.kindsByName.get(kindClassName);
    }

}
