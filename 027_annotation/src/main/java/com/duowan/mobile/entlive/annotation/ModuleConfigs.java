/*
 * Attaches module settings to a type: a required initialize entry, a component class and diff
 * supplements, kept only in source.
 */
package com.duowan.mobile.entlive.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ModuleConfigs {

    ModuleConfigInitialize initialize();

    Class componentName();

    /**
     * An empty array by default, so supplements may be left out.
     */
    ModuleConfigDiffSupplement[] diffSupplement() default {};

}
