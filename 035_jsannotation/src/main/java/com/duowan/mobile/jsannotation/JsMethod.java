package com.duowan.mobile.jsannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来修饰需要JS调用的方法
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface JsMethod {
    /**
     * JS调用的方法名字
     */
	String methodName();
	
	/**
	 * 对应于JS SDK的module
	 */
	String module();
	
	/**
	 * 对应于JS SDK的说明
	 */
	String description() default "";
}
