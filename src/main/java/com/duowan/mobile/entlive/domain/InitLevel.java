package com.duowan.mobile.entlive.domain;

/**
 * Load levels of components: a container attaches lower values first.
 */
public enum InitLevel {

    VERY_LOW(1000);

    private final int value;

    InitLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
