package com.duowan.mobile.livebasebiz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.duowan.mobile.livebasebiz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8618;
  public static final String VERSION_NAME = "7.42.111000_aartest_hkdev-SNAPSHOT";
  // Fields from build type: release
  public static final String[] KINDS_INJECT_NAME_ARRAY = new String[] {
    "pluginlivebasebizandroidKINDSpluginlivebasebizandroid_742111000_aartest_hkdev_feature",
    "pluginlivebasebizandroidKINDS_placeholder_",
    "pluginlivebasebizandroidKINDSbasebizunionimpl",
    "pluginlivebasebizandroidKINDSbizdeversityapi",
    "pluginlivebasebizandroidKINDSliveanchorapi",
    "pluginlivebasebizandroidKINDSlivebasebiz",
    "pluginlivebasebizandroidKINDSlivebizapi",
    "pluginlivebasebizandroidKINDSlivebizwrapper"
  };
}
