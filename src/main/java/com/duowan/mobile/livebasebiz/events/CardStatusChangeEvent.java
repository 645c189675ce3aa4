/*
 * Event pairing an int status with an alert message string, both final and set once by the
 * constructor; a null alertMsg passes through.
 */
package com.duowan.mobile.livebasebiz.events;

public class CardStatusChangeEvent {
    private final int status;
    private final String alertMsg;

    public CardStatusChangeEvent(int status, String alertMsg) {
        this.status = status;
        this.alertMsg = alertMsg;
    }

    public int getStatus() {
        return status;
    }

    public String getAlertMsg() {
        return alertMsg;
    }
}
