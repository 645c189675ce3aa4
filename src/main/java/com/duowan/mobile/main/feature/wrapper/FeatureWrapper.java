/*
 * Links a Feature type T to a stored raw value of TYPE, exposing a storage key, alias, raw type,
 * debug flag and store operations.
 */
package com.duowan.mobile.main.feature.wrapper;

import com.duowan.mobile.main.feature.Feature;

/**
 * 某个feature的保存和原始数据的对应(rawDataType)
 */
public interface FeatureWrapper<T extends Feature, TYPE> {
  T instance();

  String storageKey();

  TYPE storageValue();

  void store(TYPE value);

  void storeInstance(T feature);

  Class type(); // raw data type

  String alias();

  boolean enableForDebug();

  T next();
}
