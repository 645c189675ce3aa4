// Stand-in for the protocol SDK's manager, whose channel session sends requests to the server.
package com.yyproto.outlet;

import com.yy.mobile.util.log.MLog;

public final class IProtoMgr {

    /** The channel session: sends a request to the server. */
    public interface ISess {
        void sendRequest(SessRequest request);
    }

    private static final IProtoMgr INSTANCE = new IProtoMgr();

    /** Until the host connects a session there is no server, and requests are only logged. */
    private ISess sess = new ISess() {
        @Override
        public void sendRequest(SessRequest request) {
            MLog.info("IProtoMgr", "no session, dropped %s", request);
        }
    };

    public static IProtoMgr instance() {
        return INSTANCE;
    }

    public ISess getSess() {
        return sess;
    }

    public void setSess(ISess sess) {
        this.sess = sess;
    }
}
