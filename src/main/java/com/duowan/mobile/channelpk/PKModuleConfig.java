package com.duowan.mobile.channelpk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a channel-PK module class for ModuleProcessor: the PKModel modes that add it (model) and
 * those that remove it (unmodel).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface PKModuleConfig {
    int[] model() default {};

    int[] unmodel() default {};
}
