// Stand-in for the sniper annotation on a module's method that registers its Darts factory.
package com.yy.android.sniper.annotation.sneak;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** {@code automatic} false: the module calls the method itself instead of the runtime doing it at start. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface DartsInitialize {
    boolean automatic() default true;
}
