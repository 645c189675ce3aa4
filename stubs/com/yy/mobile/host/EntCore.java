// Stand-in for the host's ent-service core: there is no server, so each request goes to the handler that
// stands for it (or, with no handler, waits until the host answers it), and the broadcasts it is given reach their subscribers.
package com.yy.mobile.host;

import com.garvato.core.AbstractBaseCore;
import com.garvato.core.ent.DefaultEntRetryPolicy;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.event.IEntClient_onReceive_EventArgs;
import com.garvato.core.ent.protos.EntMessageNano;
import com.garvato.core.ent.protos.IEntProtocol;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class EntCore implements IEntCore {

    /** Stands for the server: the answer to a request, or null for none. */
    public interface Handler {
        Object onRequest(Object request);
    }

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
    private final FlowableProcessor<Object> mBroadcasts = PublishProcessor.create().toSerialized();
    private volatile Handler mHandler;

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    /**
     * A broadcast from the server: every subscriber of its type gets it, and an ent message also
     * the cores registered for its service (ProtosMapper.registerAbstractCore).
     */
    public void deliver(Object broadcast) {
        mBroadcasts.onNext(broadcast);
        if (broadcast instanceof IEntProtocol) {
            IEntProtocol message = (IEntProtocol) broadcast;
            for (Object core : ProtosMapper.getCores(message.getMaxType().longValue())) {
                ((AbstractBaseCore) core).onProtocolSuccess(new IEntClient_onReceive_EventArgs(message, null));
            }
        }
    }

    @Override
    public <T> Flowable<T> registerBroadcast(Class<T> type) {
        return mBroadcasts.ofType(type);
    }

    @Override
    public <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> respType, IEntProtocol request, DefaultEntRetryPolicy policy) {
        return send(respType, request);
    }

    @Override
    public <T> Flowable<T> sendAsFlowable(Class<T> respType, EntMessageNano request) {
        return send(respType, request);
    }

    /**
     * The response of respType: with a handler, its answer at subscription (no answer is an error);
     * without one, the answer the host gives later through {@link #getSent()}.
     */
    private <T> Flowable<T> send(Class<T> respType, Object request) {
        Sent sent = new Sent(request);
        synchronized (this) {
            mSent.add(sent);
        }
        return Flowable.defer(() -> {
            Handler handler = mHandler;
            if (handler == null) {
                return sent.mResponse;
            }
            Object answer = handler.onRequest(request);
            return answer == null
                    ? Flowable.error(new IOException("no answer to " + request.getClass().getSimpleName()))
                    : Flowable.just(answer);
        }).ofType(respType);
    }

    /** The requests sent so far, oldest first. */
    public synchronized List<Sent> getSent() {
        return new ArrayList<>(mSent);
    }

    @Override
    public <T extends IEntProtocol> Flowable<T> sendAsFlowable(Class<T> respType, IEntProtocol request) {
        return send(respType, request);
    }

    /** Responses of the services of respTypes: a response whose max type is one of theirs. */
    @Override
    public Flowable<IEntProtocol> sendAsFlowable(List<? extends Class<? extends IEntProtocol>> respTypes, IEntProtocol request,
                                                 DefaultEntRetryPolicy policy, Object context) {
        final List<Long> maxTypes = new ArrayList<>();
        for (Class<? extends IEntProtocol> type : respTypes) {
            try {
                maxTypes.add(type.newInstance().getMaxType().longValue());
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("cannot make " + type, e);
            }
        }
        return send(IEntProtocol.class, request).filter(response -> maxTypes.contains(response.getMaxType().longValue()));
    }

    @Override
    public <T extends IEntProtocol> Single<T> sendAsSingle(Class<T> respType, IEntProtocol request) {
        return send(respType, request).firstOrError();
    }

    @Override
    public <T> Single<T> sendAsSingle(Class<T> respType, EntMessageNano request) {
        return send(respType, request).firstOrError();
    }

    /** The answer, if any, reaches the subscribers of its broadcasts. */
    @Override
    public void send(IEntProtocol request, DefaultEntRetryPolicy policy) {
        send(Object.class, request).subscribe(this::deliver, error -> { });
    }
}
