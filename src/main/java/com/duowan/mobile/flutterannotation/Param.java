/*
 * Tags a method parameter with a ParamType, kept at runtime for reflection.
 */
package com.duowan.mobile.flutterannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
    /**
     * Required, since it has no default.
     */
    ParamType type();
}
