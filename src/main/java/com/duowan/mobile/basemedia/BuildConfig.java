package com.duowan.mobile.basemedia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.duowan.mobile.basemedia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8108;
  public static final String VERSION_NAME = "7.42.111000_aartest_hkdev-SNAPSHOT";

  public static final String[] KINDS_INJECT_NAME_ARRAY = new String[]{"livebasemediaparentKINDSlivebasemediaparent", "livebasemediaparentKINDS_placeholder_", "livebasemediaparentKINDSbasemediadeversityapi", "livebasemediaparentKINDSbasemediaunionimpl", "livebasemediaparentKINDSlivebaseapi","livebasemediaparentKINDSlivebasemedia"};
}
