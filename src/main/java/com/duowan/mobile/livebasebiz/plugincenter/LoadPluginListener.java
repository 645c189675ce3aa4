/*
 * Callback for the outcome of a plugin load. Result lists success and each distinct failure
 * reason, and onFinish receives the plugin config together with one Result.
 */
package com.duowan.mobile.livebasebiz.plugincenter;

import androidx.annotation.MainThread;

import com.duowan.mobile.livebasebiz.plugincenter.data.SinglePluginInfo;

public interface LoadPluginListener {
    /**
     * Interface fields are implicitly public static final, so this is one constant shared by every
     * implementer.
     */
    long TIME_OUT_LIMIT = 60000;

    enum Result {
        /** 启动插件成功 */
        SUCCEED,
        /** 不允许启动插件 */
        CLOSED,
        /** 插件已经在进行中 */
        HAD_STARTED,
        /** 其他插件正在进行中，禁止启动该插件 */
        OTHER_PLUGIN_HAD_START,

        /** 小程序更新失败 */
        SMALL_CONFIG_UPDATE_FAIL,
        /** 小程序启动插件失败 */
        SMALL_SETUP_FAILED,
        /**  获取插件下载连接失败 */
        GET_PLUGIN_INFO_FAILED,

        /** 插件配置更新失败 */
        PLUGIN_CONFIG_UPDATE_FAILED,
        /** 配置中不存在，该插件不应该被允许启动 */
        NOT_IN_CONFIG,
        /** 插件中心没有找到该插件 */
        NOT_IN_PLUGIN_CENTER,
        /** 由于时间过长强制回调结束 */
        TIME_OUT,
        /**
        VSPluginCenterPlugin未初始化 */
        PLUGIN_LOADER_NOT_INIT,
        /** 未知原因的插件启动失败 */
        UNKNOWN_FAILED,
        /** 加载插件的小程序不支持该功能 */
        NOT_SUPPORT,
    }

    @MainThread
    void onFinish(SinglePluginInfo singlePluginInfo, Result result);
}
