package com.duowan.mobile.basemedia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.duowan.mobile.basemedia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 7388;
  public static final String VERSION_NAME = "7.42.0_baidu_sharecode-SNAPSHOT";
  public static final String[] KINDS_INJECT_NAME_ARRAY = {"livebasemediaparentKINDSlivebasemediaparent",
          "livebasemediaparentKINDS_placeholder_", "livebasemediaparentKINDSbasemediadeversityapi",
          "livebasemediaparentKINDSbasemediaunionimpl", "livebasemediaparentKINDSlivebaseapi",
          "livebasemediaparentKINDSlivebasemedia"};
}
