// Stand-in for the sniper annotation that registers a class as the implementation of a service interface in its module's Darts factory.
package com.yy.android.sniper.annotation.sneak;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** {@code dependent}: the interface it is registered under; {@code lazyLoad} false creates it at registration. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface DartsRegister {
    Class<?> dependent();

    boolean lazyLoad() default true;
}
