package com.duowan.mobile.basemedia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.duowan.mobile.basemedia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1843;
  public static final String VERSION_NAME = "5.0.1-SNAPSHOT";
}
