/*
 * Supplies action-name maps for plugin communication. The default map pairs each of the four
 * action keys with itself. createActionMap keeps the same keys but appends an underscore and the
 * plugin's id to each value.
 */
package com.yy.mobile.plugin

import com.duowan.mobile.plugin.PluginInfo

/**
 * @DESC 插件中心通信common
 */
object PluginCenter {

    @JvmField
    val START = "PLUGINCNETER_PLUGIN_START"
    @JvmField
    val VIEW = "ACTION_PLUGIN_VIEW"
    @JvmField
    val PAYLOAD = "PLUGINCNETER_PAYLOAD_INFO"
    @JvmField
    val CLOSE = "PLUGINCENTER_PLUGIN_CLOSE"

    /**
     * 获取插件 默认信息
     */
    @JvmStatic
    fun defaultActionMap(): Map<String, String> {
        return mapOf(
                START to START,
                VIEW to VIEW,
                PAYLOAD to PAYLOAD,
                CLOSE to CLOSE)
    }

    /**
     * 拼接 当前 TYPE
     */
    @JvmStatic
    fun createActionMap(pluginInfo: PluginInfo):Map<String,String>{
        // For a plugin whose pluginId() is p1, CLOSE maps to "PLUGINCENTER_PLUGIN_CLOSE_p1" and
        // START maps to "PLUGINCNETER_PLUGIN_START_p1".
        return mapOf(
                START to "${START}_${pluginInfo.pluginId()}",
                VIEW to "${VIEW}_${pluginInfo.pluginId()}",
                PAYLOAD to "${PAYLOAD}_${pluginInfo.pluginId()}",
                CLOSE to "${CLOSE}_${pluginInfo.pluginId()}")
    }

}
