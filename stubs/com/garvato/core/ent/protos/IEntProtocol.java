// Stand-in for the core SDK's ent-service protocol message: its service (max) and message (min) type and its packing.
package com.garvato.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

public interface IEntProtocol {

    Uint32 getMaxType();

    Uint32 getMinType();

    /** Packs the message into the byte string. */
    void toString(ByteString bytes);

    /** Reads the message from the byte string. */
    void unString(ByteString bytes);
}
