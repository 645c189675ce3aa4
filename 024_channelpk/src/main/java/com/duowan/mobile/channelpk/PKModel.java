/*
 * Holds eight int codes for channel PK modes, numbered consecutively from 1 to 8 with no
 * duplicates.
 */
package com.duowan.mobile.channelpk;

/**
 *  频道PK中模式常量。
 */
public interface PKModel {
    /**
     * Numbering starts at 1, so 0 matches none of these modes.
     */
    public static final int MODEL_NOR = 1;
    public static final int MODEL_NEW = 2;
    public static final int MODEL_MVP = 3;
    public static final int MODEL_REVENGE = 4;
    public static final int MODEL_RANK_V1 = 5;
    public static final int MODEL_RANK_V2 = 6;
    public static final int MODEL_OPPO = 7;
    public static final int MODEL_MVP_OP = 8;
}
