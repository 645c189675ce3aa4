/*
 * Enumerates three plugin descriptors, each answering the PluginInfo methods with fixed values,
 * and offers static lookups by business key, plugin id and task id. Each lookup scans values() in
 * declaration order and returns the first match or null, so when two constants share a key the
 * earlier one wins.
 */
package com.duowan.mobile.plugin;

import com.yy.mobile.plugin.PluginCenter;

import java.util.Arrays;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * 插件的定义 后台发插件使用规则
 */
public enum Plugins implements PluginInfo {
    ChannelPk {
        @Override
        public String pluginName() {
            return "欢乐斗";
        }

        @Override
        public String pluginId() {
            return "11";
        }

        @Override
        public String biz() {
            return "pk";
        }

        @Override
        public long taskId() {
            return 104;
        }

        @Override
        public ActiveMode activeMode() {
            return ActiveMode.SINGLE;
        }

        @Override
        public Map<String, String> pluginCenterActionMap() {
            return PluginCenter.defaultActionMap();
        }
    },
    FightPk {
        @Override
        public String pluginName() {
            return "乱斗PK";
        }

        @Override
        public String pluginId() {
            return "28";
        }

        @Override
        public String biz() {
            return "FightPk";
        }

        @Override
        public long taskId() {
            return 117;
        }

        @Override
        public ActiveMode activeMode() {
            return ActiveMode.MULTI;
        }

        @Override
        public Map<String, String> pluginCenterActionMap() {
            return PluginCenter.defaultActionMap();
        }
    },
    /**
     * LuckyZone repeats ChannelPk's name, id 11 and biz pk, differing only in task id 125 vs 104,
     * so of("pk") and fromPluginId("11") both return ChannelPk and only fromTaskId(125) yields
     * LuckyZone.
     */
    LuckyZone {
        @Override
        public String pluginName() {
            return "欢乐斗";
        }

        @Override
        public String pluginId() {
            return "11";
        }

        @Override
        public String biz() {
            return "pk";
        }

        @Override
        public long taskId() {
            return 125;
        }

        @Override
        public ActiveMode activeMode() {
            return ActiveMode.SINGLE;
        }

        @Nullable
        @Override
        public Map<String, String> pluginCenterActionMap() {
            return PluginCenter.defaultActionMap();
        }
    };

    @Nullable
    public static Plugins of(String biz) {
        // Delegates with onlyLiveroom set to true.
        return of(biz, true);
    }

    @Nullable
    public static Plugins of(String biz, boolean onlyLiveroom) {
        Iterable<Plugins> iter = Arrays.asList(Plugins.values());
        for (Plugins plugin : iter) {
            // A null biz argument matches nothing, because equals(null) is false.
            if (plugin.biz() != null && plugin.biz().equals(biz)) {
                return plugin;
            }
        }
        return null;
    }

    public static Plugins fromPluginId(String pluginId) {
        for (Plugins p : Plugins.values()) {
            // Calls pluginId() on the constant, not the argument, so a null argument yields null
            // rather than an exception.
            if (p.pluginId().equals(pluginId)) {
                return p;
            }
        }
        return null;
    }

    public static Plugins fromTaskId(long taskId) {
        for (Plugins p : Plugins.values()) {
            // Task ids 104, 117 and 125 are distinct, so this is the one lookup that separates
            // every constant.
            if (p.taskId() == taskId) {
                return p;
            }
        }
        return null;
    }

    /**
     * 播放表情贴纸的聊天消息广播通知
     */
    public static final String ON_SHOW_STICKERS = "ON_SHOW_STICKERS";
}
