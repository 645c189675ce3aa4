package com.duowan.mobile.aar;

@SuppressWarnings("StaticFieldName")
public final class BuildConfig {

    /** Names of the module kinds to inject. */
    public final static String[] KINDS_INJECT_NAME_ARRAY = {
            "audienceKINDSaudience_vivo_1180_feature",
            "audienceKINDSanchortask",
            "audienceKINDSbaseapi",
            "audienceKINDSchannelpkannotation",
            "audienceKINDSchannelpkcompiler",
            "audienceKINDSchannelpkcoremodule",
            "audienceKINDSchannelpkcreategift",
            "audienceKINDScommonsdk",
            "audienceKINDSdemo",
            "audienceKINDSfakesmall",
            "audienceKINDSframework",
            "audienceKINDSheytapapi",
            "audienceKINDSliveannotation",
            "audienceKINDSliveapi",
            "audienceKINDSlivecompiler",
            "audienceKINDSlivetemplate",
            "audienceKINDSlivevote",
            "audienceKINDSmainannotation",
            "audienceKINDSmainapi",
            "audienceKINDSmaincompiler",
            "audienceKINDSmpapi",
            "audienceKINDSopensdk",
            "audienceKINDSpackagevivoaar",
            "audienceKINDSplugin_ent_live_core",
            "audienceKINDSpluginunionbase",
            "audienceKINDSpluginunionchannelpk",
            "audienceKINDSpluginunionlive",
            "audienceKINDSpluginunionmain",
            "audienceKINDSpull_to_refresh",
            "audienceKINDSsdkwrapper",
            "audienceKINDSunionfansclub",
            "audienceKINDSunionmedal",
            "audienceKINDSunionrevenuebase",
            "audienceKINDSunionsdk",
            "audienceKINDSvivo",
            "audienceKINDSvivoapi",
            "audienceKINDSyymobile_core"
    };
}
