// Stand-in for the core SDK's ent-service core: the requests and broadcasts the plug-in uses.
package com.garvato.core.ent;

import com.garvato.core.ent.protos.EntMessageNano;
import com.garvato.core.ent.protos.IEntProtocol;

import io.reactivex.Flowable;

public interface IEntCore {

    /** Sends the YY-protocol request; emits the response of class respType or fails with one of the Ent errors. */
    <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> respType, IEntProtocol request, DefaultEntRetryPolicy policy);

    /** The server's broadcasts of this type, from now on. */
    <T> Flowable<T> registerBroadcast(Class<T> type);

    /** Sends the protobuf-nano request; the server's answer of respType. */
    <T> Flowable<T> sendAsFlowable(Class<T> respType, EntMessageNano request);
}
