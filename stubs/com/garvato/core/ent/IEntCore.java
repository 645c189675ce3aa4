// Stand-in for the core SDK's ent-service core: sends a request and answers with the response of the given class.
package com.garvato.core.ent;

import com.garvato.core.ent.protos.EntMessageNano;
import com.garvato.core.ent.protos.IEntProtocol;

import io.reactivex.Flowable;

public interface IEntCore {

    /** Sends the YY-protocol request; emits the response of class respType or fails with one of the Ent errors. */
    <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> respType, IEntProtocol request, DefaultEntRetryPolicy policy);

    /** Sends the protobuf-nano request; emits the response of class respType. */
    <T extends EntMessageNano> Flowable<T> sendAsFlowable(Class<T> respType, EntMessageNano request);
}
