/*
 * Marks a method parameter with its required ParamType; runtime retention lets reflection read it
 * alongside the enclosing JsMethod annotation.
 */
package com.duowan.mobile.jsannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
    /**
     * 对应的{@linkplain JsMethod} 的方法的参数类型
     */
    ParamType type();
}
