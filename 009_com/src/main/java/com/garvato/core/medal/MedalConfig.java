/*
 * Collects medal constants in one place: bracketed placeholder tokens per medal kind, integer
 * priorities with sub-priorities, numeric parser type identifiers and the MedalType enum. The
 * class holds no state and has no methods, so every value is read straight from these static
 * fields.
 */
package com.garvato.core.medal;

/**
 * 勋章配置类
 */
public class MedalConfig {

    public static final String nobleCode = "[noblelv]";
    public static final String guardCode = "[guard]";
    public static final String trueloveCode = "[truelove]";
    public static final String roleLevelCode = "[role]";
    public static final String knightCode = "[knight]";
    public static final String faceMatchCode = "[facematch]";
    public static final String decorationCode = "[decoration]";

    public static final int DEDAULT_SUBPRIORITY = 1;
    public static final int NOBLE_PRIORITY = 100;
    public static final int ROLE_PRIORITY = 300;

    /**
     * Guard sits one above truelove (201 vs 200), and within truelove the TL sub-priority 2 is
     * numerically above dress tuan 1.
     */
    public static final int TRUELOVE_PRIORITY = 200;
    public static final int GUARD_PRIORITY = 201;
    public static final int TRUELOVE_SUBPRIORITY_TL = 2;
    public static final int TRUELOVE_SUBPRIORITY_DRESS_TUAN = 1;

    public static final int FACE_MATCH_PRIORITY = 301;

    public static final int TAIL_PRIORITY = 400;
    public static final int TAIL_DECORATION_PRIORITY = 401;
    public static final int TAIL_SUBPRIORITY_ACTMEDAL = 2;
    public static final int TAIL_SUBPRIORITY_MEDALWALL = 1;
    public static final int TAIL_SUBPRIORITY_TailLight = 0;

    /**
     * Parser types run consecutively from 1 to 10 with no duplicates.
     */
    public static final int ParserTypeNoble = 1 ;
    public static final int ParserTypeTrueLove = 2 ;
    public static final int ParserTypePaoShao = 3 ;
    public static final int ParserTypeRole = 4 ;
    public static final int ParserTypeMedalWall = 5 ;
    public static final int ParserTypeActMedal = 6 ;
    public static final int ParserTypeTailLight = 7 ;
    public static final int ParserTypeRichGroup = 8 ;
    public static final int ParserTypeGuard = 9 ;
    public static final int ParserTypeFaceMatch = 10 ;

    /**
     * 勋章类型
     */
    public static enum MedalType {
        /**
         * Enum order differs from the parser type numbering: ordinal plus one equals the parser
         * type for noble, truelove, paosao, guard and facematch, but not for richgroup (4 vs 8),
         * role, medalwall, actmedal or taillight.
         */
        noble,             // 贵族勋章
        truelove,          // 真爱
        paosao,            // 炮烧
        richgroup,         // 守护团
        role,              // 官方
        medalwall,         // 勋章墙
        actmedal,          // 炫酷勋章
        taillight,         // 尾灯
        guard,
        facematch
    }
}
