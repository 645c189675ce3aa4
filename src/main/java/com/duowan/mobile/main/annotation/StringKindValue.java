/*
 * Type annotation holding one string; SOURCE retention drops it at compilation, so only
 * source-level processing can read it.
 */
package com.duowan.mobile.main.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface StringKindValue {
    String value();
}
