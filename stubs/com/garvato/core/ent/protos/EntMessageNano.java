// Stand-in for the core SDK's base of the ent-service protobuf-nano messages: a message with its service (max) and message (min) type.
package com.garvato.core.ent.protos;

import com.google.protobuf.nano.MessageNano;
import com.yy.mobile.yyprotocol.core.Uint32;

public abstract class EntMessageNano extends MessageNano {

    /** The service type of a request or response; null for a message that only nests in others. */
    public Uint32 getMaxType() {
        return null;
    }

    /** The message type within the service; null for a message that only nests in others. */
    public Uint32 getMinType() {
        return null;
    }
}
