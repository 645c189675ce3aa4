// Stand-in for the core SDK's ent-service core: sends each request to the handler that stands for the server and delivers the broadcasts it is given.
package com.garvato.core.ent;

import com.garvato.core.ent.protos.EntMessageNano;

import java.io.IOException;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class EntCore implements IEntCore {

    /** Stands for the server: the answer to a request, or null for none. */
    public interface Handler {
        EntMessageNano onRequest(EntMessageNano request);
    }

    private final FlowableProcessor<Object> mBroadcasts = PublishProcessor.create().toSerialized();
    private volatile Handler mHandler;

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    /** A broadcast from the server: every subscriber of its type gets it. */
    public void deliver(EntMessageNano broadcast) {
        mBroadcasts.onNext(broadcast);
    }

    @Override
    public <T> Flowable<T> registerBroadcast(Class<T> type) {
        return mBroadcasts.ofType(type);
    }

    /** The handler's answer when it is of respType; no answer is an error, one of another type none. */
    @Override
    public <T> Flowable<T> sendAsFlowable(final Class<T> respType, final EntMessageNano request) {
        return Flowable.defer(() -> {
            Handler handler = mHandler;
            EntMessageNano answer = handler == null ? null : handler.onRequest(request);
            if (answer == null) {
                return Flowable.<T>error(new IOException("no answer to " + request.getClass().getSimpleName()));
            }
            return Flowable.just((Object) answer).ofType(respType);
        });
    }
}
