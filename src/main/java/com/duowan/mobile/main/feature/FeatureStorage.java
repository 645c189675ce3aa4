/*
 * Typed int, String and boolean get and put operations keyed by feature name, plus an isDebug
 * flag; implementations decide where values persist.
 */
package com.duowan.mobile.main.feature;

/**
 * 对应所有feature的存储
 */
public interface FeatureStorage {
  int getInt(String featureName, int intValue);

  String getString(String featureName, String stringValue);

  boolean getBoolean(String featureName, boolean boolValue);

  void putInt(String featureName, int intValue);

  void putString(String featureName, String stringValue);

  void putBoolean(String featureName, boolean boolValue);

  boolean isDebug();
}
