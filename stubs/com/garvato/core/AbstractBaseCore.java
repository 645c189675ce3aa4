// Stand-in for the core SDK's base class of core implementations.
package com.garvato.core;

import com.garvato.core.ent.event.IEntClient_onReceive_EventArgs;
import com.garvato.core.ent.protos.EntMessageNano;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.android.sniper.api.event.SniperEventBinding;

import io.reactivex.Flowable;

/**
 * init/uninit are the owner's start and stop hooks. onEventBind binds the generated
 * {@code $$EventBinder} of the core's class (nothing binds automatically).
 */
public abstract class AbstractBaseCore implements IBaseCore, EventCompat {

    private final SniperEventBinding mSniperEvents = new SniperEventBinding(this, AbstractBaseCore.class);

    public void init() {
    }

    public void uninit() {
    }

    @Override
    public void onEventBind() {
        mSniperEvents.bind();
    }

    @Override
    public void onEventUnBind() {
        mSniperEvents.unBind();
    }

    /** A message of a service this core registered for with ProtosMapper.registerAbstractCore. */
    public void onProtocolSuccess(IEntClient_onReceive_EventArgs args) {
    }

    /** Sends an ent-service request through the ent core; the answer of respType. */
    protected <T> Flowable<T> sendEntRequest(Class<T> respType, EntMessageNano request) {
        return ICoreManagerBase.getEntCore().sendAsFlowable(respType, request);
    }
}
