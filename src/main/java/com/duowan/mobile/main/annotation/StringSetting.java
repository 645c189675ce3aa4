/*
 * Marks a type as a string setting with an alias and path; @Setting links it to StringValue, and
 * @Inherited carries it to subclasses.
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
@Setting(StringValue.class)
public @interface StringSetting {
    String defValue() default "";
    String alias();
    String settingPath();
}
