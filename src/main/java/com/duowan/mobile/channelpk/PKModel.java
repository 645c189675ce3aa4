/*
 * Integer codes for the PK modes, numbered 1 to 11 with no gaps or repeats, held as constants in
 * an interface that declares no methods.
 */
package com.duowan.mobile.channelpk;

public interface PKModel {
    public static final int MODEL_NOR = 1;              // 普通模式
    public static final int MODEL_NEW = 2;
    public static final int MODEL_MVP = 3;              // 大哥模式
    public static final int MODEL_REVENGE = 4;          // 复仇赛模式
    public static final int MODEL_RANK_V1 = 5;          // 排位赛模式
    /**
     * The two ranked versions keep separate codes, 5 and 6, so a check for ranked play must test
     * both values.
     */
    public static final int MODEL_RANK_V2 = 6;          // 排位赛模式
    public static final int MODEL_LUCKYZONE = 7;        // 锦鲤专区
    public static final int MODEL_ANSWER = 8;           // 答题赛模式
    public static final int MODEL_SPORT = 9;
    public static final int MODEL_GRABBEAR = 10;        // 抓熊模式
    public static final int MODEL_ATMOSPHERE = 11;      // 氛围模式
}
