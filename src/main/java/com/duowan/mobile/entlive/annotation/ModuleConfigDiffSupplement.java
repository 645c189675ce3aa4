/*
 * Source-only type annotation that names a diff and lists classes to append or remove.
 */
package com.duowan.mobile.entlive.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ModuleConfigDiffSupplement {

    String diffName();

    /**
     * Both class lists default to empty, so either one may be omitted.
     */
    Class[] appendMembers() default {};

    Class[] removeMembers() default {};

}
