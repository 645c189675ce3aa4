// Stand-in for the sniper event annotation: marks a method that receives bus events of its parameter's type.
package com.yy.android.sniper.annotation.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The generated {@code <Class>$$EventBinder} subscribes the method: {@code mainThread} delivers on the
 * main thread (see RxBus.register), {@code sync} then delivers inside post() when posted on the main
 * thread; {@code busType} 1 with {@code busName} takes the events from that named (plugin) bus
 * instead of the default bus.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface BusEvent {
    boolean mainThread() default true;

    boolean sync() default false;

    int busType() default 0;

    String busName() default "";
}
