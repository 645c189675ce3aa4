/*
 * Carries a punish center reply: an int result, a uid, the remaining time, content text and an
 * extra data map.
 */
package com.duowan.mobile.livebasebiz.event;

import java.util.Map;

/**
 * Unlike most classes here, it is not final and its fields are not final. Still, the fields are
 * private and there are no setters, so nothing shown changes them after construction.
 */
public class IMobileLiveClient_onPunishCenter_EventArgs {
    private int result;
    private long uid;
    private long remainTime;
    private String content;
    private Map<String,String> extraData;

    public IMobileLiveClient_onPunishCenter_EventArgs(int result, long uid, long remainTime, String content, Map<String,String> extraData) {
        this.result = result;
        this.uid = uid;
        this.remainTime = remainTime;
        this.content = content;
        this.extraData = extraData;
    }

    public int getResult() {
        return result;
    }

    public long getUid() {
        return uid;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }
}
