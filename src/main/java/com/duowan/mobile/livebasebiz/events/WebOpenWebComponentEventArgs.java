/*
 * Event carrying one final target URL string fixed at construction.
 */
package com.duowan.mobile.livebasebiz.events;

public class WebOpenWebComponentEventArgs 
{
    public WebOpenWebComponentEventArgs(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public final String targetUrl;
}
