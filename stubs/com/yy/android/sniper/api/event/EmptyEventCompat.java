// Stand-in for the sniper event runtime's base for plain objects with @BusEvent methods.
package com.yy.android.sniper.api.event;

/**
 * onEventBind binds the generated {@code $$EventBinder} of the object's class (see
 * {@link SniperEventBinding}); the owner calls it, nothing binds automatically.
 */
public class EmptyEventCompat implements EventCompat {

    private final SniperEventBinding mSniperEvents = new SniperEventBinding(this, EmptyEventCompat.class);

    @Override
    public void onEventBind() {
        mSniperEvents.bind();
    }

    @Override
    public void onEventUnBind() {
        mSniperEvents.unBind();
    }
}
