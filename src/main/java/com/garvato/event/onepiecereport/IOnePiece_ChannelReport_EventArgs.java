/*
 * Carries no data, so its type alone identifies the event.
 */
package com.garvato.event.onepiecereport;

/**
 * 频道上报事件
 */
public class IOnePiece_ChannelReport_EventArgs {
    public IOnePiece_ChannelReport_EventArgs() {
    }

}
