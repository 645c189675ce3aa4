// Stand-in for the core SDK's base of ent-service protocol messages: fixed types, packing left to the message.
package com.garvato.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

public abstract class EntProtocolAdapter implements IEntProtocol {

    private final Uint32 mMaxType;
    private final Uint32 mMinType;

    public EntProtocolAdapter(Uint32 maxType, Uint32 minType) {
        mMaxType = maxType;
        mMinType = minType;
    }

    @Override
    public Uint32 getMaxType() {
        return mMaxType;
    }

    @Override
    public Uint32 getMinType() {
        return mMinType;
    }

    /** A message that is only received packs nothing. */
    @Override
    public void toString(ByteString bytes) {
    }

    /** A message that is only sent reads nothing. */
    @Override
    public void unString(ByteString bytes) {
    }
}
