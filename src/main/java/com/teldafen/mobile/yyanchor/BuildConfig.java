package com.teldafen.mobile.yyanchor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.teldafen.mobile.yyanchor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3231;
  public static final String VERSION_NAME = "5.0.1-SNAPSHOT";

  // Fields from build type: release
  public static final int BUILD_NUMBER = 3231;
  public static final String BUILD_OBJ = "anchorvivo_3_feature";
  public static final int SVN_REVISION = 1;
}
