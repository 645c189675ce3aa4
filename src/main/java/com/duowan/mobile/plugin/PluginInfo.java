/*
 * Defines what each plugin descriptor must report: a display name, a string id, a business key, a
 * numeric task id, a SINGLE or MULTI activation mode, and an action map that may be null.
 */
package com.duowan.mobile.plugin;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * 插件信息定义 后台发插件使用规则
 */
public interface PluginInfo {
    /**
     * 中文名字
     */
    String pluginName();

    /**
     * ID标识
     */
    String pluginId();

    /**
     * 插件业务名称
     */
    String biz();

    /**
     * 服务器下发的任务Id
     */
    long taskId();

    /**
     * 加载模式 SINGLE:只允许某一时刻只有一个可用 MULTI:可以有多个可用
     */
    ActiveMode activeMode();

    /**
     * 插件中心跳转
     */
    @Nullable
    Map<String, String> pluginCenterActionMap();

    enum ActiveMode {
        /**
         * 只允许某一时刻只有一个可用
         */
        SINGLE,

        /**
         * 可以有多个可用
         */
        MULTI
    }
}
