package com.teldafen.mobile.vivoanchor.coverwarn.core;

import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * The anchor's request to set the live's cover after a cover warning, and its answer.
 */
public final class ChangeCoverProtocol {
    public static final int MAX_TYPE = 3103;

    private ChangeCoverProtocol() {
    }

    /** The new cover's URL. */
    public static class PSetVideoCoverReq extends EntProtocolAdapter {
        public PSetVideoCoverReq() {
            super(new Uint32(MAX_TYPE), new Uint32(63));
        }

        public String photoUrl = "";
    }

    /** 0 when the cover is set. */
    public static class PSetVideoCoverResp extends EntProtocolAdapter {
        public PSetVideoCoverResp() {
            super(new Uint32(MAX_TYPE), new Uint32(64));
        }

        public int result;
    }
}
