// Stand-in for the core SDK's bus event of a received ent message.
package com.garvato.core.ent.event;

import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.EntContextV2;

public final class IEntClient_onReceive_EventArgs {
    private final IEntProtocol mProtocol;
    private final EntContextV2 mEntContext;

    public IEntClient_onReceive_EventArgs(IEntProtocol protocol, EntContextV2 entContext) {
        mProtocol = protocol;
        mEntContext = entContext;
    }

    public IEntProtocol getProtocol() {
        return mProtocol;
    }

    public EntContextV2 getEntContext() {
        return mEntContext;
    }
}
