/*
 * Type annotation holding one int, kept in class files yet not readable through runtime reflection
 * because of CLASS retention.
 */
package com.duowan.mobile.main.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface IntKindValue {
    int value();
}
