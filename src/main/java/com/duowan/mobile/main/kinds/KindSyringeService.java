/*
 * Loads a generated syringe class for each module by reflection and lets it fill the kind and
 * wrapper maps passed in. Built syringes are kept in a six-entry cache, and class names that
 * failed once are remembered, so registering a bad module again returns false without another
 * reflective attempt. init must run before injectSyringe because both collections are created
 * there.
 */
package com.duowan.mobile.main.kinds;

import com.duowan.mobile.main.kinds.wrapper.KindWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 注册包内类.
 */
public class KindSyringeService {

    private static final String SYRINGE_PACKAGE = "com.duowan.mobile.kinds.";

    // store generated syringe instances by class name.
    private LruCache<String, KindMapSyringe> syringeCache;
    private List<String> failedSyringes;

    public void init() {
        syringeCache = new LruCache<>(6);
        failedSyringes = new ArrayList<>();
    }

    public boolean injectSyringe(String moduleName, Map<String, Class<? extends Kind>> kindsByName,
                                 Map<Class<? extends Kind>, Class<? extends KindWrapper>> wrappers) {
        // For module "a$$b" this loads com.duowan.mobile.kinds.KindMapSyringe$$a$$b, for "aKINDSb"
        // com.duowan.mobile.kinds.KindMapSyringeKINDSaKINDSb.
        String syringeClassName = SYRINGE_PACKAGE + "KindMapSyringe"
            + (moduleName.contains("$$") ? "$$" : Const.SEPARATOR) + moduleName;

        try {
            // Names in this list are never removed, so a module that failed once is not retried.
            if (failedSyringes.contains(syringeClassName)) {
                return false;
            }

            KindMapSyringe injector = syringeCache.get(syringeClassName);

            if (injector == null) {
                Class<?> syringeClz = Class.forName(syringeClassName);
                injector = (KindMapSyringe) syringeClz.getConstructor().newInstance();
            }

            injector.injectFeatureInto(kindsByName, wrappers);

            // The syringe is cached only after its injection succeeded.
            syringeCache.put(syringeClassName, injector);
        } catch (Exception e) {
            // Lands here on a missing class, a loaded class that is not a KindMapSyringe, or any
            // exception thrown during injection.
            failedSyringes.add(syringeClassName);
            return false;
        }
        return true;
    }

}
