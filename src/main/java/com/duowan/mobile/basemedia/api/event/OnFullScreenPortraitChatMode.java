/*
 * Event carrying one public, writable flag for full-screen portrait chat mode.
 */
package com.duowan.mobile.basemedia.api.event;

public class OnFullScreenPortraitChatMode {

    public boolean status;

    public OnFullScreenPortraitChatMode(boolean status) {
        this.status = status;
    }
}
