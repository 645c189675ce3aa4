package com.duowan.mobile.flutterannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description： 统一插件初始化管理注解, 用于 标记 Flutter 各个模块插件初始化类 <br>
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FlutterPluginInit {
}
