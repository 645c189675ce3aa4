/*
 * Event holding one int code, final and readable only through getCode.
 */
package com.duowan.mobile.livebasebiz.events;

public class AnchorRecomCancelTipsEvent {

    private final int code;

    public AnchorRecomCancelTipsEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
