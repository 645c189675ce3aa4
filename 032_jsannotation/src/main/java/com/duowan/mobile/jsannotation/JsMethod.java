/*
 * Marks a method with a required namespace and name, kept at runtime so reflection can read them;
 * alias is optional.
 */
package com.duowan.mobile.jsannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsMethod {
    /**
     * 命名空间
     * @return
     */
    String namespace();
    /**
     * js 方法名
     * @return
     */
    String name();

    String alias() default "";
}
