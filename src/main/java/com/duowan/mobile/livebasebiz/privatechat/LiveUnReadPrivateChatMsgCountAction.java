/*
 * Request action carrying a sender uid, whose declared result type is an Integer count.
 */
package com.duowan.mobile.livebasebiz.privatechat;

import com.yy.mobile.model.ReqAction;

public class LiveUnReadPrivateChatMsgCountAction implements ReqAction<Integer> {
    private long fromUid;

    public LiveUnReadPrivateChatMsgCountAction(long fromUid) {
        this.fromUid = fromUid;
    }

    public long getFromUid() {
        return fromUid;
    }

    /**
     * The uid is mutable, so a single action instance can be pointed at another sender.
     */
    public void setFromUid(long fromUid) {
        this.fromUid = fromUid;
    }
}
