// Stand-in for the protocol SDK's channel-session requests.
package com.yyproto.outlet;

import java.util.HashMap;
import java.util.Map;

public class SessRequest {

    /** Changes properties of a channel: property key to raw value. */
    public static class SessUpdateChInfoReq extends SessRequest {
        public final long topSid;
        public final long subSid;
        public final Map<Short, byte[]> props = new HashMap<>();

        public SessUpdateChInfoReq(long topSid, long subSid) {
            this.topSid = topSid;
            this.subSid = subSid;
        }

        public void setProps(short key, byte[] value) {
            props.put(key, value);
        }
    }
}
