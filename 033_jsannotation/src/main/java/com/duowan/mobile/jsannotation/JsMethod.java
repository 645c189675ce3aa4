/*
 * Defines a runtime-retained annotation for methods, pairing a JS-side name with an SDK method
 * name and an optional description that defaults to empty.
 */
package com.duowan.mobile.jsannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
/**
 * <p>
 * 该注解用于标记那些能被js调用的方法。
 */

public @interface JsMethod {
    /**
     * 启用jsSdk.media的函数名
     */
    String jsName();

    /**
     * sdk的函数名
     */
    String methodName();

    /**
     * 该jsName在jsSdk.media的功能描述
     */
    String description() default "";
}
