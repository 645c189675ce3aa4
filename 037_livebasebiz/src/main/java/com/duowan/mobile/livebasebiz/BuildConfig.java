package com.duowan.mobile.livebasebiz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.duowan.mobile.livebasebiz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 7574;
  public static final String VERSION_NAME = "7.42.0_baidu_sharecode-SNAPSHOT";
  // Fields from build type: release
  public static final String[] KINDS_INJECT_NAME_ARRAY = new String[]{"pluginlivebasebizandroidKINDSpluginlivebasebizandroid_7420_baidu_sharecode_feature", "pluginlivebasebizandroidKINDS_placeholder_",
"pluginlivebasebizandroidKINDSbasebizunionimpl", "pluginlivebasebizandroidKINDSbizdeversityapi",
"pluginlivebasebizandroidKINDSliveanchorapi", "pluginlivebasebizandroidKINDSlivebasebiz",
"pluginlivebasebizandroidKINDSlivebizapi", "pluginlivebasebizandroidKINDSlivebizwrapper"};
}
