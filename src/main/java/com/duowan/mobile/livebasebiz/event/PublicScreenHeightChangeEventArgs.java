/*
 * Event with one public, mutable int height field, set at construction.
 */
package com.duowan.mobile.livebasebiz.event;

/**
 * 参数:
 * height:公屏高度
 */
public class PublicScreenHeightChangeEventArgs {

    public int height;

    public PublicScreenHeightChangeEventArgs(int height) {
        this.height = height;
    }

}
