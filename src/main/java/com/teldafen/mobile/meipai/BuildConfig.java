package com.teldafen.mobile.meipai;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.teldafen.mobile.meipai";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 6878;
  public static final String VERSION_NAME = "5.0.1-SNAPSHOT";
  public static final int BUILD_NUMBER = 6878;
  public static final String BUILD_OBJ = "mp_28_feature";
  public static final String LAUNCH_MODE = "START_ACTION_MEIPAI_MAIN,START_ACTION_MEIPAI_DESTROY,START_MEIPAI_ANCHOR_ACTION,DESTROY_MEIPAI_ANCHOR_ACTION";
  public static final int SVN_REVISION = 1;
  public static final String YYSDK_VER = "8.8.60-6878-null";
}
