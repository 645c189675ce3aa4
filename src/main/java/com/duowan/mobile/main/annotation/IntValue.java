/*
 * Type annotation carrying one int that defaults to 0; SOURCE retention means the compiler
 * discards it.
 */
package com.duowan.mobile.main.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface IntValue {
  int value() default 0;
}
