package com.teldafen.mobile.vivoanchor.fan.core;

import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * The anchor's fans-club service: requests, answers and broadcasts each carry one JSON message
 * (fan.core.data), whose type tells what it is.
 */
public final class FansClubProtocol {
    public static final int MAX_TYPE = 3104;

    private FansClubProtocol() {
    }

    /** A request's JSON. */
    public static class PFansClubReq extends EntProtocolAdapter {
        public PFansClubReq() {
            super(new Uint32(MAX_TYPE), new Uint32(1));
        }

        public String data = "";
    }

    /** An answer's JSON. */
    public static class PFansClubRsp extends EntProtocolAdapter {
        public PFansClubRsp() {
            super(new Uint32(MAX_TYPE), new Uint32(2));
        }

        public String data = "";
    }

    /** A broadcast's JSON. */
    public static class PFansClubBroadcast extends EntProtocolAdapter {
        public PFansClubBroadcast() {
            super(new Uint32(MAX_TYPE), new Uint32(3));
        }

        public String data = "";
    }
}
