package com.teldafen.mobile.meipai.gift.animation.model;

/**
 * How a gift's sprite sheet plays: frame count and rate, the sheet's columns and rows, and the
 * loop range and mode (above 0 plays back and forth).
 */
public class GiftRule {
    public int frames_number;
    public int frame_rate;
    public int loop_mode;
    public int loop_from;
    public int loop_to;
    public int h_frames;
    public int v_frames;
}
