// Stand-in for the sniper MVP annotation: names the presenter class of an MVP view (activity, fragment, component).
package com.yy.android.sniper.annotation.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The generated {@code <View>$$PresenterBinder} creates this presenter for the view. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DelegateBind {
    Class<?> presenter();
}
