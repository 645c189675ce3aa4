/*
 * Constants shared by the medal entries: the placeholder strings that entries return as notes and
 * that are searched for in chat text, the priority and sub-priority values, and the parser-type
 * ids.
 */
package com.garvato.core.medal;

public class MedalConfig {

    /**
     * Each constant's ordinal comes from its declaration order and matches the number in its
     * comment, 0 through 10; reordering the constants changes the ordinals.
     */
    public enum MedalType {
        noble,//    0,贵族
        truelove,//  1,真爱团
        paosao,//    2,跑烧团
        richgroup,//3,富贵团
        role,//      4,官方标识
        medalwall,// 5,勋章墙
        actmedal, // 6,活动勋章
        taillight, //7,尾灯
        guard,      //8,守护
        facematch,  //9,facematch
        /**
         * bigConsumer has ordinal 10 but ParserTypeConsumer is 12, and noble has ordinal 0 but
         * ParserTypeNoble is 1, so ordinals and parser-type ids cannot be used in place of each
         * other.
         */
        bigConsumer //10,超级消费者
    }

    /**
     * 贵族 占位符
     */
    public static final String nobleCode = "[noblelv]";

    /**
     * 守护 占位符
     */
    public static final String guardCode = "[guard]";

    /**
     * 真爱团 占位符
     */
    public static final String trueloveCode = "[truelove]";

    /**
     * 为频道显示权位
     */
    public static final String roleLevelCode = "[role]";

    /**
     * 粉丝团 占位符
     */
    public static final String knightCode = "[knight]";

    /**
     * facematch 占位符
     */
    public static final String faceMatchCode = "[facematch]";

    /*
     * 装扮换装 占位符
     */
    public static final String decorationCode = "[decoration]";

    /**
     * “超级消费者”勋章占位符
     */
    public static final String bigConsumerCode = "[bigConsumer]";

    /******************************** 优先级配置  *******************************************/

    /**
     * 默认子优先级
     */
    public static final int DEDAULT_SUBPRIORITY = 1;
    /**
     * 贵族
     */
    public static final int NOBLE_PRIORITY = 100;
    /**
     * 频道管理
     */
    public static final int ROLE_PRIORITY = 300;

    /**
     * 真爱团
     */
    public static final int TRUELOVE_PRIORITY = 200;
    /**
     * 守护
     */
    public static final int GUARD_PRIORITY = 201;
    /**
     * 超级消费者
     */
    public static final int CONSUMER_PRIORITY = 202;
    /**
     * 真爱团-老勋章
     */
    public static final int TRUELOVE_SUBPRIORITY_TL = 2;
    /**
     * 真爱团-新装备
     */
    public static final int TRUELOVE_SUBPRIORITY_DRESS_TUAN = 1;

    /**
     * facematch
     */
    public static final int FACE_MATCH_PRIORITY = 301;


    /**
     * The tail priorities, 400 and 401, are higher than every other priority here; the largest of
     * the others is FACE_MATCH_PRIORITY at 301.
     */
    public static final int TAIL_PRIORITY = 400; // 尾灯
    public static final int TAIL_DECORATION_PRIORITY = 401; // 图像装扮
    /**
     * These sub-priorities order the tail items that share TAIL_PRIORITY: activity medal 2, medal
     * wall 1, other tail lights 0.
     */
    public static final int TAIL_SUBPRIORITY_ACTMEDAL = 2; // 尾灯子优先级：活动勋章
    public static final int TAIL_SUBPRIORITY_MEDALWALL = 1; // 尾灯子优先级：勋章墙
    public static final int TAIL_SUBPRIORITY_TailLight = 0; // 尾灯子优先级：其他尾灯

    /**
     * 贵族类型
     */
    public static final int ParserTypeNoble = 1;
    /**
     * 真爱团
     */
    public static final int ParserTypeTrueLove = 2;
    /**
     * 跑烧团
     */
    public static final int ParserTypePaoShao = 3;
    /**
     * 频道管理员
     */
    public static final int ParserTypeRole = 4;
    /**
     * 勋章墙
     */
    public static final int ParserTypeMedalWall = 5;
    /**
     * 活动勋章
     */
    public static final int ParserTypeActMedal = 6;
    /**
     * 尾灯
     */
    public static final int ParserTypeTailLight = 7;
    /**
     * 富贵团
     */
    public static final int ParserTypeRichGroup = 8;
    /**
     * 守护
     */
    public static final int ParserTypeGuard = 9;
    /**
     * face match
     */
    public static final int ParserTypeFaceMatch = 10;
    /**
     * 超级消费者
     */
    public static final int ParserTypeConsumer = 12;


}
