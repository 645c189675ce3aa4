package com.duowan.mobile.aar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.duowan.mobile.aar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3651;
  public static final String VERSION_NAME = "5.0.1-SNAPSHOT";
  public static final String[] KINDS_INJECT_NAME_ARRAY = new String[] {"anchoroppoKINDSanchoroppo_merge_feature", "anchoroppoKINDSbaseapi", "anchoroppoKINDSchannelpkannotation", "anchoroppoKINDSchannelpkcompiler", "anchoroppoKINDSchannelpkcoremodule", "anchoroppoKINDSchannelpkcreategift", "anchoroppoKINDScommonsdk", "anchoroppoKINDScrash_support", "anchoroppoKINDSdemo", "anchoroppoKINDSentrypointannotation", "anchoroppoKINDSentrypointcompiler", "anchoroppoKINDSfakesmall", "anchoroppoKINDSframework", "anchoroppoKINDSipcapi", "anchoroppoKINDSliveannotation", "anchoroppoKINDSliveapi", "anchoroppoKINDSlivecompiler", "anchoroppoKINDSlivetemplate", "anchoroppoKINDSmainannotation", "anchoroppoKINDSmainapi", "anchoroppoKINDSmaincompiler", "anchoroppoKINDSmpapi", "anchoroppoKINDSopensdk", "anchoroppoKINDSoppoapi", "anchoroppoKINDSpackagevivoaar", "anchoroppoKINDSplugin_ent_live_core", "anchoroppoKINDSpluginunionbase", "anchoroppoKINDSpluginunionchannelpk", "anchoroppoKINDSpluginunionlive", "anchoroppoKINDSpluginunionmain", "anchoroppoKINDSpluginunionpersonalcenter", "anchoroppoKINDSpull_to_refresh", "anchoroppoKINDSrefreshlayout", "anchoroppoKINDSsdkwrapper", "anchoroppoKINDSsvga_play", "anchoroppoKINDSunionsdk", "anchoroppoKINDSvivo", "anchoroppoKINDSvivoapi", "anchoroppoKINDSyymobile_core"};
  public static final boolean IS_DEBUG_PACKAGE = false;
  public static final String BASEAPI_VER = "5.91.1-SNAPSHOT";
  public static final String BRANCH = "anchoroppo_merge_feature";
  public static final String BUILD = "20200305-3651-r57ae6b78026b7bfe705775c63eaa20f8bf7ab01b";
  public static final String YYSDK_VER = "1.0.16-3651-null";
}
