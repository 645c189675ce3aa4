/*
 * Maps each marquee kind to an int value, spaced by 100 from -400 up to 800, with NONE at 1000.
 * valueOf(int) reverses that mapping and value() reads it back.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 跑马灯优先级
 */
public enum MarqueePriority {
    CHANNELPK(-400),
    CONTRIBUTION(-300),
    NOBLE_CHAT(-200),
    COMSUME_TASK(-100),
    PLANE_TURN_TABLE(0),
    TURN_TABLE(100),
    NOBLE(200),
    TRUE_LOVE(300),
    TASK(400),
    TURN_CHAIR(500),
    PLUGIN_MESSAGE(600),
    PLANE(700),
    COMBOTASK(800),
    NONE(1000);
    /**
     * The constructor sets this for every constant, so the 1000 initializer never survives;
     * valueOf matches literal numbers rather than reading this field.
     */
    public int value = 1000;

    /**
     * Returns NOBLE_CHAT's value, -200.
     */
    public static int getMaxHighPriority() {
        return NOBLE_CHAT.value();
    }

    MarqueePriority(int value) {
        this.value = value;
    }

    /**
     * Adds an int lookup beside the enum's built-in valueOf(String). Any unlisted int, such as 50
     * or 900, falls to NONE, and valueOf(1000) also gives NONE.
     */
    public static MarqueePriority valueOf(int value) {
        switch (value) {
            case -400:
                return CHANNELPK;
            case -300:
                return CONTRIBUTION;
            case -200:
                return NOBLE_CHAT;
            case -100:
                return COMSUME_TASK;
            case 0:
                return PLANE_TURN_TABLE;
            case 100:
                return TURN_TABLE;
            case 200:
                return NOBLE;
            case 300:
                return TRUE_LOVE;
            case 400:
                return TASK;
            case 500:
                return TURN_CHAIR;
            case 600:
                return PLUGIN_MESSAGE;
            case 700:
                return PLANE;
            case 800:
                return COMBOTASK;
            default:
                return NONE;
        }
    }

    public int value() {
        return this.value;
    }

}
