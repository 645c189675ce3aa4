/*
 * Tags a method parameter with a ParamType, readable through reflection at runtime.
 */
package com.duowan.mobile.jsannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
/**
 * 定义参数，帮助在执行时候识别参数类型
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
	/**
	 * No default, so every use of Param must name a type.
	 */
	ParamType type();
}
