/*
 * Contract for populating two caller-owned maps: string keys to Kind classes, and Kind classes to
 * KindWrapper classes.
 */
package com.duowan.mobile.main.kinds;

import com.duowan.mobile.main.kinds.wrapper.KindWrapper;

import java.util.Map;

public interface KindMapSyringe {
    void injectFeatureInto(
            Map<String, Class<? extends Kind>> featureMap,
            Map<Class<? extends Kind>, Class<? extends KindWrapper>> wrapperMap
    );
}
