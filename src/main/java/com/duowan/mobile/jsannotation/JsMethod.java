/*
 * Runtime-retained method annotation carrying a name, description and module; all three must be
 * given because none has a default.
 */
package com.duowan.mobile.jsannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
// can use in method only.
@Retention(RetentionPolicy.RUNTIME)
public @interface JsMethod {
	/**
	 * method name
	 */
	String methodName();

	String description();

	 String module();
}
