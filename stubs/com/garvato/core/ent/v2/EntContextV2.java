// Stand-in for the core SDK's context of a received ent message (the channel it came in).
package com.garvato.core.ent.v2;

public class EntContextV2 {

    public final long topSid;
    public final long subSid;

    public EntContextV2(long topSid, long subSid) {
        this.topSid = topSid;
        this.subSid = subSid;
    }
}
