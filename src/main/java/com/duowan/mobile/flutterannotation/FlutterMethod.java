/*
 * Tags a method with a required module and method name, readable through reflection at runtime.
 */
package com.duowan.mobile.flutterannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FlutterMethod {
    String module();
    String methodName();
    /**
     * Optional; empty when omitted.
     */
    String description() default "";
}
