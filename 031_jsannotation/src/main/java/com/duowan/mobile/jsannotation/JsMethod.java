package com.duowan.mobile.jsannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at run time so reflection can find annotated methods.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface JsMethod {
    /**
     * Name, must 'unique' string.
     */
    String name();

    /**
     * Signature, such as "(String, int), return String".
     */
    String signature();

    // Optional; empty when omitted.
    String description() default "";
}
