/*
 * Registers two feature keys, each mapped to its experiment class, and each experiment class
 * mapped to a wrapper class, by writing into maps the caller supplies; it returns nothing and
 * keeps no state.
 */
package com.duowan.mobile.kinds;

import com.duowan.mobile.main.kinds.Kind;
import com.duowan.mobile.main.kinds.KindMapSyringe;
import com.duowan.mobile.main.kinds.wrapper.KindWrapper;
import com.yy.abtest.TrueLoveButtonABTest;
import com.yy.abtest.guide.NewDeviceLoginGuideABTest;

import java.util.Map;

/**
 * Feature: yy_android_truelove_button_experiment API: {@link TrueLoveButtonABTest}
 * <p/>
 * Feature: yy_android_710_denglu_button API: {@link NewDeviceLoginGuideABTest}
 */
public final class KindMapSyringe$$unionyyandroid102$$pluginunionlive implements KindMapSyringe {

    @SuppressWarnings("unchecked")
    @Override
    public void injectFeatureInto(Map<String, Class<? extends Kind>> featureMap, Map<Class<? extends Kind>, Class<? extends KindWrapper>> wrapperMap) {
        // Map.put replaces any class already stored under this key, so a mapping written later
        // under the same key overwrites this one.
        featureMap.put("yy_android_truelove_button_experiment", TrueLoveButtonABTest.class);
        wrapperMap.put(TrueLoveButtonABTest.class, TrueLoveButtonABTestWrapper.class);
        featureMap.put("yy_android_710_denglu_button", NewDeviceLoginGuideABTest.class);
        wrapperMap.put(NewDeviceLoginGuideABTest.class, NewDeviceLoginGuideABTestWrapper.class);
    }
}
