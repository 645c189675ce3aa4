// Stand-in for the sniper event runtime's hook pair: an object binds its bus events and unbinds them.
package com.yy.android.sniper.api.event;

public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
