/*
 * Holds one plugin's configuration as mapped from JSON by Gson through the @SerializedName keys,
 * with the Android id, version, router and abtest key nested under PluginConfig.AndroidInfo. The
 * nested values are read through getters that fall back when the nesting is absent and written
 * through setters that build it on demand. The object also gathers loading listeners and, when
 * onFinish is called, notifies them on the main thread. Copies are made field by field, and the
 * listeners are carried over only on request. Equality and hashing use pluginId alone.
 */
package com.duowan.mobile.livebasebiz.plugincenter.data;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.duowan.mobile.livebasebiz.plugincenter.LoadPluginListener;
import com.duowan.mobile.plugin.PluginInfo;
import com.duowan.mobile.plugin.Plugins;
import com.google.gson.annotations.SerializedName;
import com.yy.mobile.plugin.PluginCenter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONObject;

/**
 * 同 lbt PluginInfo:plugin 主版本下发的 plugins 配置
 */
public class SinglePluginInfo {
    @SerializedName("pluginId")
    public long pluginId;
    @SerializedName("pluginName")
    public String pluginName = "";
    @SerializedName("icon")
    public String icon = "";
    @SerializedName("showIcon")
    public boolean showIcon;
    @SerializedName("mutexGroupId")
    public long mutexGroupId;
    @SerializedName("living")
    public boolean living;
    public String payload = "";
    public HashMap<String, String> msgType;
    public boolean isPositive;
    /**
     * The JSON key is "is_mutex". Gson builds this class through its no-arg constructor, so the
     * initializer leaves the field true when the key is absent.
     */
    @SerializedName("is_mutex")
    public boolean isMutex = true;

    /**
     * The JSON key "isOwPlayable" fills isPlayable. It defaults to true when the key is missing.
     */
    @SerializedName("isOwPlayable")
    public boolean isPlayable = true;
    @SerializedName("owNotPlayableReason")
    public String notPlayablReason;

    /**
     * The JSON key "extendInfo" fills pluginExtendInfo, and the key "extendString" fills
     * extendInfo. getExtendValue parses only pluginExtendInfo.
     */
    @SerializedName("extendInfo")
    public String pluginExtendInfo;
    @SerializedName("extendString")
    public String extendInfo;

    @SerializedName("pluginConfig")
    public PluginConfig pluginConfig;

    //手黄透传过来的
    public transient Bundle extend;
    @SerializedName("isNewPlugin")
    public boolean isNewPlugin;

    /**
     * Stays null until the first addLoadingListener call.
     */
    private List<LoadPluginListener> mLoadPluginListenerList;

    /**
     * 对应的 active 是否显示入口
     */
    public boolean showEntrance = true;
    /**
     * Notified by onFinish after every listener in the list.
     */
    @Deprecated
    public LoadPluginListener loadPluginListener;

    public static class PluginConfig {
        @SerializedName("android")
        public AndroidInfo androidInfo;
    }

    public static class AndroidInfo {
        @SerializedName("id")
        public String androidId;
        @SerializedName("version")
        public String version;
        @SerializedName("router")
        public String router;
        @SerializedName("abtestKey")
        public String abtestKey;
    }

    public static class PlayableInfo {
        public boolean isPlayable;
        public String notPlayableReason;
    }

    public SinglePluginInfo() {

    }

    /**
     * Copies the fields but no listeners.
     */
    public SinglePluginInfo(@NonNull SinglePluginInfo other) {
        deepCopy(other, false);
    }

    /**
     * When copyReference is true, the copy also shares the legacy listener and gets its own copy
     * of the listener list.
     */
    public SinglePluginInfo(@NonNull SinglePluginInfo other, boolean copyReference) {
        deepCopy(other, copyReference);
    }

    /**
     * 添加加载插件监听者
     *
     * @param listener
     */
    public void addLoadingListener(LoadPluginListener listener) {
        if (listener == null) {
            return;
        }
        if (mLoadPluginListenerList == null) {
            mLoadPluginListenerList = new ArrayList<>();
        }
        // Each listener is kept at most once, so a repeated add cannot make onFinish notify it
        // twice.
        if (mLoadPluginListenerList.contains(listener)) {
            return;
        }
        mLoadPluginListenerList.add(listener);
    }

    /**
     * 移除加载插件监听者，下载成功或者失败std后应及时remove
     *
     * @param listener
     */
    public void removeLoadingListener(LoadPluginListener listener) {
        if (listener == null) {
            return;
        }
        if (FP.empty(mLoadPluginListenerList)) {
            return;
        }
        mLoadPluginListenerList.remove(listener);
    }

    public void onFinish(final SinglePluginInfo pluginInfo, final LoadPluginListener.Result result) {
        // Posted with zero delay, so listeners always run later on the main thread, even when
        // onFinish is called from there.
        YYTaskExecutor.postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (!FP.empty(mLoadPluginListenerList)) {
                    // Iterates over a snapshot. A listener that removes itself inside onFinish, as
                    // the remove method's doc asks, then does not disturb the loop.
                    for (LoadPluginListener listener : new ArrayList<>(mLoadPluginListenerList)) {
                        if (listener != null) {
                            listener.onFinish(pluginInfo, result);
                        }
                    }
                }
                if (loadPluginListener != null) {
                    loadPluginListener.onFinish(pluginInfo, result);
                }
            }
        }, 0L);
    }

    /**
     * Name, icon, payload and androidId become "" when null, while msgType and extend get new
     * containers. Only androidId and version go through the setters, which always leave the copy
     * with a fresh PluginConfig and AndroidInfo. For example, copying an info whose router is set
     * gives a copy whose getRouter returns null.
     */
    private void deepCopy(@NonNull SinglePluginInfo other, boolean copyReference) {
        this.pluginId = other.pluginId;
        this.pluginName = nonNullString(other.pluginName);
        this.icon = nonNullString(other.icon);
        this.showIcon = other.showIcon;
        this.mutexGroupId = other.mutexGroupId;
        this.living = other.living;
        this.payload = nonNullString(other.payload);
        this.extendInfo = other.extendInfo;
        this.pluginExtendInfo = other.pluginExtendInfo;
        if (other.msgType != null) {
            this.msgType = new HashMap<>(other.msgType);
        }
        // getAndroidId can return null when androidInfo exists without an id, which is why it is
        // wrapped. The version is not wrapped and may stay null.
        this.setAndroidId(nonNullString(other.getAndroidId()));
        this.setVersion(other.getVersion());
        this.isPositive = other.isPositive;
        if (other.extend != null) {
            this.extend = new Bundle(other.extend);
        }
        this.isNewPlugin = other.isNewPlugin;
        this.isMutex = other.isMutex;
        this.isPlayable = other.isPlayable;
        this.notPlayablReason = other.notPlayablReason;
        this.showEntrance = other.showEntrance;
        // The list is copied into a new ArrayList, so later adds or removes on one object do not
        // touch the other.
        if (copyReference) {
            this.loadPluginListener = other.loadPluginListener;
            if (other.mLoadPluginListenerList != null) {
                this.mLoadPluginListenerList = new ArrayList<>(other.mLoadPluginListenerList);
            }
        }
    }

    @NonNull
    protected String nonNullString(String string) {
        return string == null ? "" : string;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        SinglePluginInfo that = (SinglePluginInfo) o;

        // Two infos with the same pluginId are equal even if every other field differs, which
        // matches hashCode.
        return pluginId == that.pluginId;
    }

    @Override
    public int hashCode() {
        // XORs the high and low 32 bits, the same as Long.hashCode. For example, pluginId 5 hashes
        // to 5.
        return (int) (pluginId ^ (pluginId >>> 32));
    }

    @Override
    public String toString() {
        return "SinglePluginInfo {" + "pluginId=" + pluginId + ", pluginName='" + pluginName + '\''
                + ", icon='" + icon + '\'' + ", showIcon=" + showIcon + ", mutexGroupId="
                + mutexGroupId + ", living=" + living + ", payload='" + payload + '\''
                + ", msgType=" + msgType + ", androidId='"
                + getAndroidId() + '\'' + ", androidVersion='" + getVersion() + '\''
                + ", isPositive=" + isPositive + ", extend=" + extend + ", isNewPlugin=" + isNewPlugin+ ", isMutex =" +
                isMutex + "}";
    }

    public String getAndroidId() {
        // Returns "" only when the config or androidInfo is missing. It returns null when
        // androidInfo exists but its id is null.
        return pluginConfig != null && pluginConfig.androidInfo != null ? pluginConfig.androidInfo.androidId : "";
    }

    public String getRouter() {
        return pluginConfig != null && pluginConfig.androidInfo != null ? pluginConfig.androidInfo.router : "";
    }

    public String getAbtestKey() {
        // Unlike the other getters, this falls back to null rather than "".
        return pluginConfig != null && pluginConfig.androidInfo != null ? pluginConfig.androidInfo.abtestKey : null;
    }

    /**
     * Creates PluginConfig and AndroidInfo if needed, so a fresh instance can be filled without
     * first parsing JSON.
     */
    public void setAndroidId(String androidId) {
        if (this.pluginConfig == null) {
            this.pluginConfig = new PluginConfig();
        }
        if (this.pluginConfig.androidInfo == null) {
            this.pluginConfig.androidInfo = new AndroidInfo();
        }
        this.pluginConfig.androidInfo.androidId = androidId;
    }

    public String getVersion() {
        return pluginConfig != null && pluginConfig.androidInfo != null ? pluginConfig.androidInfo.version : "";
    }

    public void setVersion(String version) {
        if (this.pluginConfig == null) {
            this.pluginConfig = new PluginConfig();
        }
        if (this.pluginConfig.androidInfo == null) {
            this.pluginConfig.androidInfo = new AndroidInfo();
        }
        this.pluginConfig.androidInfo.version = version;
    }

    @Nonnull
    public Map<String, String> getPluginCenterActionMap() {
        // Looks the plugin up by its Android id and uses the PluginCenter default map when no
        // plugin matches.
        PluginInfo pi = Plugins.fromPluginId(getAndroidId());
        return pi != null ? pi.pluginCenterActionMap() : PluginCenter.defaultActionMap();
    }

    /**
     * Parses pluginExtendInfo on every call. An empty string, a missing key or malformed JSON all
     * give defaultValue, and the cast to T is unchecked.
     */
    public <T> T getExtendValue(String key, T defaultValue) {
        if (TextUtils.isEmpty(pluginExtendInfo)) {
            return defaultValue;
        }
        try {
            JSONObject jsonObject = new JSONObject(pluginExtendInfo);
            Object value = jsonObject.opt(key);
            return value != null ? (T) value : defaultValue;
        } catch (Exception ignored) {
        }
        return defaultValue;
    }

    /**
     * 插件是否支持支持多开
     *
     * @return
     */
    public boolean isMultiActiveSupport() {
        // For example, {"isAnchorReOpen":true} gives true, while no extend info gives false.
        return getExtendValue("isAnchorReOpen", false);
    }

}
