/*
 * String keys for live state, commands, orientation changes, plugin id and task id, plus int codes
 * that tell guest (0) from host (1).
 */
package com.duowan.mobile.livebasebiz.plugincenter;

public class PluginConstantKey {
    public static final String LIVE_STATE_KEY = "LIVE_STATE_KEY";//直播状态的key

    public static final String COMMAND_KEY = "command";// 指令的key
    public static final String ON_ORIENTATION_CHANGED_KEY = "ON_ORIENTATION_CHANGED_KEY";

    public static final String S_PLUGIN_ID = "pluginid";
    public static final String S_TASK_ID = "taskid";

    public static final int TYPE_GUEST = 0;
    public static final int TYPE_HOST = 1;
}
