/*
 * Event carrying one public, non-final boolean set by its constructor.
 */
package com.duowan.mobile.livebasebiz.events;

public class WebLuckyZoneComponentEventArgs 
{
    public WebLuckyZoneComponentEventArgs(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen; // 开启还是关闭
}
