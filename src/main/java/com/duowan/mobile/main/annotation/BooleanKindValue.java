/*
 * Type annotation holding one boolean; CLASS retention keeps it in class files but not readable
 * through runtime reflection.
 */
package com.duowan.mobile.main.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface BooleanKindValue {
    boolean value();
}
