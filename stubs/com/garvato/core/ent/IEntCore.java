// Stand-in for the core SDK's IEntCore type: the ent-service requests and broadcasts the plug-in uses.
package com.garvato.core.ent;

import com.garvato.core.ent.protos.EntMessageNano;

import io.reactivex.Flowable;

public interface IEntCore {

    /** The server's broadcasts of this type, from now on. */
    <T> Flowable<T> registerBroadcast(Class<T> type);

    /** Sends the request; the server's answer of respType. */
    <T> Flowable<T> sendAsFlowable(Class<T> respType, EntMessageNano request);
}
