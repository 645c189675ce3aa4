/*
 * Implementers fill two caller-given maps: names to feature classes, and feature classes to
 * wrapper classes.
 */
package com.duowan.mobile.main.feature;

import com.duowan.mobile.main.feature.wrapper.FeatureWrapper;

import java.util.Map;

public interface FeatureMapSyringe {
    void injectFeatureInto(Map<String, Class<? extends Feature>> featureMap, Map<Class<? extends Feature>, Class<? extends FeatureWrapper>> featureWrappers);
}
