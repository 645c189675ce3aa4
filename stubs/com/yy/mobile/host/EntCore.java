// Stand-in for the host's ent-service core: there is no server, so a request waits until the host answers it.
package com.yy.mobile.host;

import com.garvato.core.ent.DefaultEntRetryPolicy;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.ent.protos.EntMessageNano;
import com.garvato.core.ent.protos.IEntProtocol;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public class EntCore implements IEntCore {

    /** A request that was sent and the stream its response goes to. */
    public static final class Sent {
        public final Object request;
        private final PublishProcessor<Object> mResponse = PublishProcessor.create();

        Sent(Object request) {
            this.request = request;
        }

        /** The server's answer. */
        public void answer(Object response) {
            mResponse.onNext(response);
            mResponse.onComplete();
        }

        /** The request fails, e.g. with EntTimeoutError. */
        public void fail(Throwable error) {
            mResponse.onError(error);
        }
    }

    private final List<Sent> mSent = new ArrayList<>();

    @Override
    public <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> respType, IEntProtocol request, DefaultEntRetryPolicy policy) {
        return send(respType, request);
    }

    @Override
    public <T extends EntMessageNano> Flowable<T> sendAsFlowable(Class<T> respType, EntMessageNano request) {
        return send(respType, request);
    }

    private synchronized <T> Flowable<T> send(Class<T> respType, Object request) {
        Sent sent = new Sent(request);
        mSent.add(sent);
        return sent.mResponse.ofType(respType);
    }

    /** The requests sent so far, oldest first. */
    public synchronized List<Sent> getSent() {
        return new ArrayList<>(mSent);
    }
}
