// Stand-in for the core SDK's ent-service core: the requests and broadcasts the plug-in uses.
package com.garvato.core.ent;

import com.garvato.core.ent.protos.EntMessageNano;
import com.garvato.core.ent.protos.IEntProtocol;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface IEntCore {

    /** Sends the YY-protocol request; emits the response of class respType or fails with one of the Ent errors. */
    <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> respType, IEntProtocol request, DefaultEntRetryPolicy policy);

    /** The server's broadcasts of this type, from now on. */
    <T> Flowable<T> registerBroadcast(Class<T> type);

    /** Sends the protobuf-nano request; the server's answer of respType. */
    <T> Flowable<T> sendAsFlowable(Class<T> respType, EntMessageNano request);

    /** Sends the YY-protocol request; the response of class respType. */
    <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> respType, IEntProtocol request);

    /** Sends the YY-protocol request; every response of the services (max types) of respTypes. */
    Flowable<IEntProtocol> sendAsFlowable(List<? extends Class<? extends IEntProtocol>> respTypes, IEntProtocol request,
                                          DefaultEntRetryPolicy policy, Object context);

    /** Sends the YY-protocol request; the first response of class respType. */
    <T extends IEntProtocol> Single<T> sendAsSingle(Class<T> respType, IEntProtocol request);

    /** Sends the protobuf-nano request; the first answer of respType. */
    <T> Single<T> sendAsSingle(Class<T> respType, EntMessageNano request);

    /** Sends the YY-protocol request; a response comes as a broadcast. */
    void send(IEntProtocol request, DefaultEntRetryPolicy policy);
}
