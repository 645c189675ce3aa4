package com.duowan.mobile.aar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.duowan.mobile.aar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.0.1-SNAPSHOT";
  public static final boolean IS_DEBUG_PACKAGE = false;
  public static final String BASEAPI_VER = "5.91.1-SNAPSHOT";
  public static final String BRANCH = "local";
  public static final String BUILD = "local";
  public static final String[] KINDS_INJECT_NAME_ARRAY = new String[] {"teldafen2$$baseapi","teldafen2$$basethirdparty","teldafen2$$commonsdk","teldafen2$$crash_support","teldafen2$$demo","teldafen2$$fakesmall","teldafen2$$framework","teldafen2$$liveannotation","teldafen2$$liveapi","teldafen2$$livecompiler","teldafen2$$livetemplate","teldafen2$$mainannotation","teldafen2$$mainapi","teldafen2$$maincompiler","teldafen2$$meipai","teldafen2$$mpapi","teldafen2$$opensdk","teldafen2$$packagemeipaiaar","teldafen2$$plugin_ent_live_core","teldafen2$$pluginstartlive","teldafen2$$pluginunionbase","teldafen2$$pluginunionbasepartone","teldafen2$$pluginunionlive","teldafen2$$pluginunionmain","teldafen2$$pull_to_refresh","teldafen2$$sdkwrapper","teldafen2$$smallsdk","teldafen2$$svga_play","teldafen2$$unionsdk","teldafen2$$garvato_core"};
  public static final String YYSDK_VER = "1.0.16-release-null";
}
