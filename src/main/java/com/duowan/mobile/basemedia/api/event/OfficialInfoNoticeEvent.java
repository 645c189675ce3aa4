/*
 * Event carrying one official notice string, readable through getNotice and never changed after
 * construction.
 */
package com.duowan.mobile.basemedia.api.event;

public class OfficialInfoNoticeEvent {

    private String mNotice;

    public OfficialInfoNoticeEvent(String notice) {
        mNotice = notice;
    }

    public String getNotice() {
        return mNotice;
    }
}
