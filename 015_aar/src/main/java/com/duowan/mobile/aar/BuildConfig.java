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
  public static final String[] KINDS_INJECT_NAME_ARRAY = new String[] {"teldafen$$baseapi","teldafen$$basethirdparty","teldafen$$channelpkannotation","teldafen$$channelpkcompiler","teldafen$$channelpkcoremodule","teldafen$$channelpkcreategift","teldafen$$commonsdk","teldafen$$crash_support","teldafen$$demo","teldafen$$entrypointannotation","teldafen$$entrypointcompiler","teldafen$$fakesmall","teldafen$$framework","teldafen$$liveannotation","teldafen$$liveapi","teldafen$$livecompiler","teldafen$$livetemplate","teldafen$$mainannotation","teldafen$$mainapi","teldafen$$maincompiler","teldafen$$mpapi","teldafen$$opensdk","teldafen$$packagevivoaar","teldafen$$plugin_ent_live_core","teldafen$$pluginunionbase","teldafen$$pluginunionbasepartone","teldafen$$pluginunionchannelpk","teldafen$$pluginunionlive","teldafen$$pluginunionmain","teldafen$$pull_to_refresh","teldafen$$sdkwrapper","teldafen$$smallsdk","teldafen$$svga_play","teldafen$$unionsdk","teldafen$$vivo","teldafen$$vivoapi","teldafen$$garvato_core"};
  public static final String YYSDK_VER = "1.0.16-release-null";
}
