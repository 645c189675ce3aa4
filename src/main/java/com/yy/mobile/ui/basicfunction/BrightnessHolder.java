package com.yy.mobile.ui.basicfunction;

/**
 * The screen brightness that the room's function menu keeps while the room is open.
 */
public class BrightnessHolder {
}
