// Stand-in for the plug-in framework's annotation that names the class implementing an API in a plug-in.
package com.yy.mobile.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ImplementationInfo {
    String pluginName();

    String implClassName();
}
