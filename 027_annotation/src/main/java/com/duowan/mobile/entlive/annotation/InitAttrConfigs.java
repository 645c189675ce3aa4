/*
 * Attaches a list of InitAttrConfig entries to a type; source retention leaves it visible only to
 * compile-time processing.
 */
package com.duowan.mobile.entlive.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面/视图配置项
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface InitAttrConfigs {

    /**
     * Defaults to Void.class when no parent config class is given.
     */
    Class parentConfig() default Void.class;

    InitAttrConfig[] value();

}
