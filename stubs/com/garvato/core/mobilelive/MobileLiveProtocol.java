// Stand-in for the core SDK's mobile-live protocol: the anchor's channel check, stop, heartbeat and warnings.
package com.garvato.core.mobilelive;

import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.HashMap;
import java.util.Map;

public final class MobileLiveProtocol {
    /** Service type of the mobile-live messages. */
    public static final int MAX_TYPE = 3102;

    private MobileLiveProtocol() {
    }


    /** The anchor asks for the channel to go live in. */
    public static class AnchorAuthReq extends EntProtocolAdapter {
        public Map<String, String> extendInfo = new HashMap<>();

        public AnchorAuthReq() {
            super(new Uint32(MAX_TYPE), new Uint32(1));
        }
    }

    /** The answer to AnchorAuthReq: result 0 grants the channel (extendInfo "cid"); "msg" says why not. */
    public static class AnchorAuthRsp extends EntProtocolAdapter {
        public static final int sMaxType = MAX_TYPE;
        public static final int sMinType = 2;
        public int result;
        public Map<String, String> extendInfo = new HashMap<>();

        public AnchorAuthRsp() {
            super(new Uint32(MAX_TYPE), new Uint32(sMinType));
        }
    }

    /** The answer to AnchorAuthReq when the anchor has to choose a channel: channel id to reason. */
    public static class AnchorAuthChRsp extends EntProtocolAdapter {
        public Map<Long, String> room2reason = new HashMap<>();
        public Map<String, String> extendInfo = new HashMap<>();

        public AnchorAuthChRsp() {
            super(new Uint32(MAX_TYPE), new Uint32(3));
        }
    }

    public static class AnchorStopLiveReq extends EntProtocolAdapter {
        public AnchorStopLiveReq() {
            super(new Uint32(MAX_TYPE), new Uint32(4));
        }
    }

    public static class AnchorStopLiveRsp extends EntProtocolAdapter {
        public int result;

        public AnchorStopLiveRsp() {
            super(new Uint32(MAX_TYPE), new Uint32(5));
        }
    }

    /** The server stopped the live; result says why, extend carries the texts. */
    public static class AnchorStopLiveBC extends EntProtocolAdapter {
        public static final int ILLEGAL_TEXT = 3;
        public static final int ILLEGAL_PHOTO = 4;
        public static final int ILLEGAL_VIDEO = 5;
        public static final int OTHER_FAILED = 6;
        public int result;
        public Map<String, String> extend = new HashMap<>();

        public AnchorStopLiveBC() {
            super(new Uint32(MAX_TYPE), new Uint32(6));
        }
    }

    public static class AnchorSendHeartBeatReq extends EntProtocolAdapter {
        public Map<String, String> extendInfo = new HashMap<>();

        public AnchorSendHeartBeatReq() {
            super(new Uint32(MAX_TYPE), new Uint32(7));
        }
    }

    public static class AnchorSendHeartBeatRsp extends EntProtocolAdapter {
        public AnchorSendHeartBeatRsp() {
            super(new Uint32(MAX_TYPE), new Uint32(8));
        }
    }

    /** A warning to the anchor while live: the text under PUBLISH_MSG_KEY. */
    public static class PVideoWarnMessageInfo extends EntProtocolAdapter {
        public static final String PUBLISH_MSG_KEY = "publish_msg";
        public static final String PUBLISH_MSG_KEY_IS_COVER_WARNING = "publish_msg_code";
        public Map<String, String> extendInfo = new HashMap<>();

        public PVideoWarnMessageInfo() {
            super(new Uint32(MAX_TYPE), new Uint32(9));
        }
    }
}
