package com.duowan.mobile.livebasebiz;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.duowan.mobile.livebasebiz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 7635;
  public static final String VERSION_NAME = "7.42.100_maint-SNAPSHOT";
  public static final String[] KINDS_INJECT_NAME_ARRAY = new String[] {
      "pluginlivebasebizandroidKINDSpluginlivebasebizandroid_742100_maint", /* 注入plugin工程名称&version */
      "pluginlivebasebizandroidKINDS_placeholder_", /* 注入kinds下面组件的名称 */
      "pluginlivebasebizandroidKINDSbasebizunionimpl", /* 注入kinds下面组件的名称 */
      "pluginlivebasebizandroidKINDSbizdeversityapi", /* 注入kinds下面组件的名称 */
      "pluginlivebasebizandroidKINDSliveanchorapi", /* 注入kinds下面组件的名称 */
      "pluginlivebasebizandroidKINDSlivebasebiz", /* 注入kinds下面组件的名称 */
      "pluginlivebasebizandroidKINDSlivebizapi", /* 注入kinds下面组件的名称 */
      "pluginlivebasebizandroidKINDSlivebizwrapper", /* 注入kinds下面组件的名称 */
  };
}
