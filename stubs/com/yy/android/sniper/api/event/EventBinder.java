// Stand-in for the sniper event runtime's binder type, which the generated <Class>$$EventBinder classes implement (through EventProxy).
package com.yy.android.sniper.api.event;

public interface EventBinder {
    /** Subscribes the target's @BusEvent methods. */
    void bindEvent(Object target);

    /** Drops the subscriptions made by bindEvent. */
    void unBindEvent();
}
