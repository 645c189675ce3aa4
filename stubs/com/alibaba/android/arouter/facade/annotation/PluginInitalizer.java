// Stand-in for the host's ARouter fork: marks a plug-in entry point's field that the generated syringe fills with the plug-in's route initializer.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface PluginInitalizer {
}
