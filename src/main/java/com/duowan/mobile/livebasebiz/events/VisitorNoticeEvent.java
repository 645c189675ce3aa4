/*
 * Immutable event holding one nickname string, set in the constructor and returned unchanged.
 */
package com.duowan.mobile.livebasebiz.events;

public class VisitorNoticeEvent {
    private final String nick;

    public VisitorNoticeEvent(String nick) {
        this.nick = nick;
    }

    /**
     * 观众昵称
     */
    public String getNick() {
        return nick;
    }
}
