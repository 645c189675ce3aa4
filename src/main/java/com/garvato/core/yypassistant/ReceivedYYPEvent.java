/*
 * Bundles a received protocol message with the EntContextV2 it arrived with, so both travel
 * together as one bus event.
 */
package com.garvato.core.yypassistant;

import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.EntContextV2;

public class ReceivedYYPEvent {
    public IEntProtocol mEntProtocol;
    public EntContextV2 mEntContext;

    public ReceivedYYPEvent(IEntProtocol protocol, EntContextV2 entContext) {
        mEntProtocol = protocol;
        mEntContext = entContext;
    }

}
