/*
 * Marks a type as a boolean setting with a default, alias and path; @Setting links it to
 * BooleanValue, and visitable defaults to true.
 */
package com.duowan.mobile.main.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@Inherited
@Setting(BooleanValue.class)
public @interface BooleanSetting {
    boolean defValue();
    String alias();
    String settingPath();
    boolean visitable() default true;
}
