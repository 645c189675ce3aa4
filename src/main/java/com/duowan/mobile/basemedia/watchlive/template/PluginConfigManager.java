/*
 * Chooses which live-room template (plugin) to open for a channel, and keeps a server-provided
 * mapping from template ids and channel ids to templates. A lazily created singleton seeds
 * pluginMap with built-in entries. requestConfig then fetches the remote config when no fetch has
 * succeeded, the map is empty, or the last fetch is older than expireTime minutes. A successful
 * response is parsed on an executor thread, saved to a file and loaded into pluginMap; on failure
 * the saved file, or a preference copy, is parsed instead. getPlugin walks a fixed priority of
 * rules, ending with map lookups, and runs the refresh gate on every call.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.os.SystemClock;
import android.text.TextUtils;

import com.duowan.mobile.basemedia.api.template.IAnnualFestivalConfigCore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EmptyEventCompat;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.baseapi.chatroom.ChatRoomApi;
import com.yy.mobile.baseapi.model.store.YYState;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.CronetMain;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.RequestParam;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.http.UseCacheFirstCacheController;
import com.yy.mobile.plugin.main.events.IForeBackgroundClient_onBack2foreground_EventArgs;
import com.yy.mobile.plugin.main.events.IForeBackgroundClient_onFore2background_EventArgs;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.FileUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.garvato.core.CoreFactory;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.UrlSettings;
import com.garvato.core.utils.CommonParamUtil;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginConfigManager extends EmptyEventCompat {
    private static final String TAG = "PluginConfigManager";
    /**
     * Value of the response code field that marks success; any other code falls back to the saved
     * file.
     */
    private static final int MOBILE_LIVE_SUCC_CODE = 0;
    private static final String CODE = "code";
    private static final String DATA = "data";
    private static final String PLUGIN_CONFIG = "plugin_config"; //存放请求服务器的插件配置信息
    /**
     * Returned by getChannelRange when the parsed config has no channelRange or its begin is 0.
     */
    private static final long defaultChannelRange = 3000000000L; //频道的阈值

    /**
     * Created lazily by getInstance using double-checked locking.
     */
    private static PluginConfigManager instance = null;

    /**
     * Holds two kinds of keys in one map: template ids (tpl) from the plugins list, and "sid&ssid"
     * or "asid&ssid" strings from channelPlugins. It is a synchronized map because
     * parsePluginConfig can write it from the executor thread while getPlugin reads it.
     */
    private Map<String, PluginConfigInfo.BasePluginConfigInfo> pluginMap = Collections.synchronizedMap(new HashMap<String, PluginConfigInfo.BasePluginConfigInfo>());

    /**
     * Reassigned on every parse; it becomes null when the data has no channelRange or that section
     * fails to parse.
     */
    private PluginConfigInfo.PluginChannelRangeConfigInfo pluginChannelRangeConfigInfo;

    /**
     * Set only on a success code and never cleared in this class, so after one success only an
     * empty map or expiry triggers a new request.
     */
    private boolean isRequestSuccess = false; //记录是否请求成功并解析了插件的配置数据
    /**
     * Minutes a fetched config stays fresh; 60 until a parsed config supplies expireTime.
     */
    private long expireTime = 60;
    /**
     * Minutes since boot at the last non-empty response. While it is 0, the config's age equals
     * the whole uptime in minutes.
     */
    private long initConfigTime = 0;// 上次获取配置的时间(分钟)
    /**
     * Preference copy read at construction; used only as the fallback when the saved file cannot
     * be read.
     */
    private String mOldPluginConfig;
    /**
     * Stays true until the first switch to the background, so the first foreground event after
     * launch does not trigger a fetch.
     */
    private boolean isFirst = true;


    private PluginConfigManager() {
        // Binding happens before seeding, so bus events reach the singleton from construction
        // onward.
        onEventBind();
        // Built-in defaults that stay until a non-empty plugins list clears them. Some keys point
        // at a different tpl than their own key; "33554494", for example, resolves to tpl
        // 16777217.
        pluginMap.put("1", new PluginConfigInfo.PluginMapConfigInfo("16777217", "entertainment")); //模板默认为 (16777217,entertainment)娱乐
        pluginMap.put("0", new PluginConfigInfo.PluginMapConfigInfo("0", "general")); //模板默认为 (0,general)普通
        pluginMap.put("16777217", new PluginConfigInfo.PluginMapConfigInfo("16777217", "entertainment"));
        pluginMap.put("33554490", new PluginConfigInfo.PluginMapConfigInfo("33554490", "entertainment"));
        pluginMap.put("33554494", new PluginConfigInfo.PluginMapConfigInfo("16777217", "entertainment"));
        pluginMap.put("33554493", new PluginConfigInfo.PluginMapConfigInfo("16777217", "entertainment"));
        pluginMap.put("268435460", new PluginConfigInfo.PluginMapConfigInfo("268435460", "social"));
        pluginMap.put("33554514", new PluginConfigInfo.PluginMapConfigInfo("33554514", "onepiece"));
        pluginMap.put("33554519", new PluginConfigInfo.PluginMapConfigInfo("33554519", "voiceroom")); //语聊房
        pluginMap.put("33554520", new PluginConfigInfo.PluginMapConfigInfo("33554520", "voiceroom")); //语聊房
        pluginMap.put("33554521", new PluginConfigInfo.PluginMapConfigInfo("33554521", "game")); //游戏
        pluginMap.put("99999998", new PluginConfigInfo.PluginMapConfigInfo("99999998", "chatroom")); //聊天室
        pluginMap.put("99999997", new PluginConfigInfo.PluginMapConfigInfo("99999997", "party")); //派对
        // When the stored preference is non-empty, it is kept in memory and the stored value is
        // overwritten with an empty string. From then on only this in-memory copy serves as the
        // last fallback.
        this.mOldPluginConfig = CommonPref.instance().getString(PLUGIN_CONFIG, null);
        if (!StringUtils.isEmpty(mOldPluginConfig)) {
            CommonPref.instance().putString(PLUGIN_CONFIG, "");
        }
    }

    @BusEvent
    public void onBack2foreground(IForeBackgroundClient_onBack2foreground_EventArgs busEventArgs) {
        // The refresh runs only after an earlier background switch has cleared isFirst.
        if (!isFirst) {
            requestConfig();
        }
    }

    @BusEvent
    public void onFore2background(IForeBackgroundClient_onFore2background_EventArgs busEventArgs) {
        isFirst = false;
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from building two instances.
     */
    public static PluginConfigManager getInstance() {
        if (instance == null) {
            synchronized (PluginConfigManager.class) {
                if (instance == null) {
                    instance = new PluginConfigManager();
                }
            }
        }
        return instance;
    }

    private void initConfig() {
        // When templates are intercepted, no request is made and pluginMap keeps its current
        // contents; getPlugin returns entertainment in that case regardless.
        if (ICoreManagerBase.getCore(ITemplateActionDiversity.class)!=null&&ICoreManagerBase.getCore(ITemplateActionDiversity.class).interceptTemplate()) {
            MLog.info(TAG, "[pluginsconfig].模板拦截，默认娱乐模板。不请求配置信息");
            return;
        }
        final ResponseListener<String> successListene = new ResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                // An empty body leaves initConfigTime unchanged, so it does not count as a fetch
                // for expiry.
                if (FP.empty(response)) {
                    MLog.info(TAG, "[pluginsconfig].[onResponse].[response is empty]");
                    return;
                } else {
                    // The timestamp is taken before parsing, so a body that later fails to parse
                    // still resets the expiry clock.
                    initConfigTime = getMinutesTime();
                    MLog.info(TAG, "[pluginsconfig].[initConfig].response length: " + response.length());
                    //解析放在线程中操作
                    YYTaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the task executor rather than the thread that delivered the
                            // response. Any parse or cast error is caught below, leaving pluginMap
                            // as it was.
                            try {
                                JsonParser jsonParser = new JsonParser();
                                JsonObject json = jsonParser.parse(response.trim()).getAsJsonObject();
                                int code = json.getAsJsonPrimitive(CODE).getAsInt();
                                // The data object is written to the file before it is parsed, so
                                // the file holds the latest server copy even if parsing fails. A
                                // success without data only sets the flag.
                                if (code == MOBILE_LIVE_SUCC_CODE) {
                                    isRequestSuccess = true;
                                    if (json.has(DATA)) {
                                        JsonObject data = json.getAsJsonObject(DATA);
                                        writePluginConfigToFile(data.toString());
                                        parsePluginConfig(data);
                                    }
                                } else {
                                    MLog.error(TAG, "[pluginsconfig].[initConfig].[onResponse].[request plugin config error] code = " + code);
                                    // An empty fallback string does not parse to a JSON object, so
                                    // the catch below logs it and pluginMap is unchanged.
                                    JsonObject data = jsonParser.parse(getPluginConfigFromFile()).getAsJsonObject();
                                    parsePluginConfig(data);
                                }
                            } catch (Throwable throwable) {
                                MLog.error(TAG, "[pluginsconfig].[initConfig].[onResponse].[CommonPref config error]", throwable);
                            }
                        }
                    });
                }

            }
        };
        // A network failure uses the same file fallback, but parses directly in this callback
        // rather than through the executor.
        ResponseErrorListener errorListener = new ResponseErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                MLog.info(TAG, "[pluginsconfig].[onErrorResponse].[Request plugin config error]");
                try {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject data = jsonParser.parse(getPluginConfigFromFile()).getAsJsonObject();
                    parsePluginConfig(data);
                } catch (Throwable throwable) {
                    MLog.error(TAG, "[pluginsconfig].[initConfig].[onResponse].[CommonPref config error]", throwable);
                }
            }
        };
        RequestParam param = CommonParamUtil.fillCommonParam();
        param.setCacheController(new UseCacheFirstCacheController());
        Map<String, String> headers = CronetMain.INSTANCE.buildCronetHeaderMedium("main_page");
        // Sends the query with common parameters and medium headers; results arrive only through
        // the two listeners above.
        RequestManager.instance().submitStringQueryRequest(
                UrlSettings.PLUGINS_CONFIG_URL,
                param,
                headers,
                successListene,
                errorListener,
                false
        );
    }

    /**
     * Overwrites Mypluginconfig.txt in the app files directory. A null value writes an empty file,
     * and write errors are only logged.
     */
    private void writePluginConfigToFile(String data) {
        try {
            if (data == null) {
                data = "";
            }
            FileUtil.writeBytes(BasicConfig.getInstance().getAppContext().getFilesDir().getPath(), "Mypluginconfig.txt", data.getBytes());
        } catch (Throwable t) {
            MLog.error(TAG, t);
        }
    }

    private String getPluginConfigFromFile() {
        try {
            // Decodes the file with the platform default charset, matching the default-charset
            // getBytes used when writing.
            File file = new File(BasicConfig.getInstance().getAppContext().getFilesDir().getPath(), "Mypluginconfig.txt");
            byte[] fileData = FileUtil.readBytes(file);
            if (fileData != null) {
                return new String(fileData);
            }
        } catch (Throwable t) {
            MLog.error(TAG, t);
        }
        // Reached when the read returned null or threw; a null preference copy becomes an empty
        // string.
        return mOldPluginConfig == null ? "" : mOldPluginConfig;
    }

    public void requestConfig() {
        MLog.info(TAG, "[requestConfig] requestConfig");
        // Expiry example: with expireTime 60 and the last fetch at minute 100, minute 161 gives 61
        // > 60 and triggers initConfig. At minute 160, a non-empty map and an earlier success mean
        // no request.
        if (!isRequestSuccess || FP.empty(pluginMap) || checkTimeExpireTime()) {
            MLog.info(TAG, "[requestConfig] isRequestSuccess =  " + isRequestSuccess + ",pluginMap size = " + pluginMap.size());
            //若未请求成功、插件配置的信息为空或已过期，则重新请求
            initConfig();
        }
    }


    /**
     * 解析插件配置，按tpl及sid&ssid存入pluginMap
     */
    private void parsePluginConfig(JsonObject data) {
        // Every section is optional. A missing plugins, channelPlugins or expireTime section
        // leaves the matching state as it was, but a missing channelRange resets the range to
        // null.
        try {
            List<PluginConfigInfo.PluginMapConfigInfo> pluginInfoList = null;
            if (data.has("plugins")) {
                pluginInfoList = com.yy.mobile.util.json.JsonParser.parseJsonList(data.getAsJsonArray("plugins"), PluginConfigInfo.PluginMapConfigInfo.class);
            }
            List<PluginConfigInfo.ChannelPluginConfigInfo> channelPluginInfoList = null;
            if (data.has("channelPlugins")) {
                channelPluginInfoList = com.yy.mobile.util.json.JsonParser.parseJsonList(data.getAsJsonArray("channelPlugins"), PluginConfigInfo.ChannelPluginConfigInfo.class);
            }
            try {
                if (data.has("expireTime")) {
                    expireTime = data.getAsJsonPrimitive("expireTime").getAsLong();
                }
            } catch (Throwable t) {
                MLog.error(TAG, "[pluginsconfig] expireTime throwable ", t);
            }

            try {
                if (data.has("channelRange")) {
                    pluginChannelRangeConfigInfo = (PluginConfigInfo.PluginChannelRangeConfigInfo) com.yy.mobile.util.json.JsonParser.parseJsonObject(data.getAsJsonObject("channelRange"), PluginConfigInfo.PluginChannelRangeConfigInfo.class);
                } else {
                    pluginChannelRangeConfigInfo = null;
                }
            } catch (Throwable t) {
                pluginChannelRangeConfigInfo = null;
                MLog.error(TAG, "[pluginsconfig] pluginChannelRangeConfigInfo throwable ", t);
            }

            // Earlier entries, including the built-in defaults and channel keys, are dropped only
            // when a non-empty plugins list arrives. Otherwise the plugins entries stay and
            // channel entries are added on top.
            if (!FP.empty(pluginInfoList)) {
                pluginMap.clear();
                for (PluginConfigInfo.PluginMapConfigInfo info : pluginInfoList) {
                    //根据tpl存在pluginMap
                    pluginMap.put(info.tpl, info);
                }
            }
            // Example: sid 100, ssid 100, asid 5 produces the keys "100&100", "100&0", "5&100" and
            // "5&0", all pointing at the same info. An asid of 0 or less adds no asid keys, and
            // the "&0" keys depend on sid equal to ssid, not on asid.
            if (!FP.empty(channelPluginInfoList)) {
                for (PluginConfigInfo.ChannelPluginConfigInfo info : channelPluginInfoList) {
                    //根据sid&ssid存在pluginMap
                    pluginMap.put(String.valueOf(info.sid + "&" + info.ssid), info);
                    if (info.sid == info.ssid) {  //若sid与ssid相等，sid&0也需要存储
                        pluginMap.put(String.valueOf(info.sid + "&" + 0), info);
                    }
                    //根据asid&ssid存在pluginMap
                    if (info.asid > 0) {
                        pluginMap.put(String.valueOf(info.asid + "&" + info.ssid), info);
                        if (info.sid == info.ssid) { //若sid与ssid相等，asid&0也需要存储
                            pluginMap.put(String.valueOf(info.asid + "&" + 0), info);
                        }
                    }
                }
            }
            MLog.info(TAG, "[pluginsconfig].[parsePluginConfig].[pluginMap size] = " + pluginMap.size());
        } catch (Throwable t) {
            MLog.error(TAG, "[pluginsconfig].[parsePluginConfig].error ", t);
        }
    }

    /**
     * Returns null both when the key is absent and when a null value was stored under it.
     */
    private PluginConfigInfo.BasePluginConfigInfo getPlugin(String pcPlugin) {
        if (pluginMap.containsKey(pcPlugin)) {
            return pluginMap.get(pcPlugin);
        }
        return null;
    }

    private PluginConfigInfo.BasePluginConfigInfo getPlugin(long sid, long ssid) {
        // Builds the key the same way parsePluginConfig does; sid 100 with ssid 200 looks up
        // "100&200".
        String key = sid + "&" + ssid;
        if (pluginMap.containsKey(key)) {
            return pluginMap.get(key);
        }
        return null;
    }

    /**
     * 获取模板
     */
    public PluginConfigInfo.BasePluginConfigInfo getPlugin(String pcPlugin, long sid, long ssid) {
        MLog.info(TAG, "[pluginsconfig].[getPlugin] pcPlugin = " + pcPlugin + ",sid = " + sid + ",ssid = " + ssid);
        PluginConfigInfo.BasePluginConfigInfo info = null;
        //1.是否沉迷模式
        info = getIndulgePlugin();

        if (info == null) { // 检查活动渠道
            info = preCheckSid(sid, ssid);
        }

        // Interception returns a new entertainment info and leaves before the refresh check at the
        // end.
        if (ICoreManagerBase.getCore(ITemplateActionDiversity.class)!=null&&ICoreManagerBase.getCore(ITemplateActionDiversity.class).interceptTemplate()) {
            PluginConfigInfo.BasePluginConfigInfo infoIntercept = new PluginConfigInfo.BasePluginConfigInfo();
            infoIntercept.plugin = "entertainment";
            MLog.info(TAG, "[pluginsconfig].[getPlugin]，模板拦截，默认娱乐模板");
            return infoIntercept;
        }
        //在debug包模式下可以指定进入的频道模板
        if (null == info && BasicConfig.getInstance().isDebuggable()) {
            // Debug builds only: an override read from the Env_Setting_ChannelTmp preference,
            // checked before the map lookups.
            info = getEnvSettingPlugin(sid, ssid);
        }
        // The channel-specific key is tried before the passed template key; info stays null if
        // neither is found.
        if (null == info) {
            //2.在频道范围、频道下，从sid、ssid判断是模板类型
            info = getPlugin(sid, ssid);
        }
        if (info == null) {
            //3.最终没有获取到合适的模板，则使用pcPlugin对应的模板
            info = getPlugin(pcPlugin);
        }
        MLog.info(TAG, "[pluginsconfig].[getPlugin] over info = %s,isRequestSuccess = %b, pluginMap.size = %d", info, isRequestSuccess, pluginMap.size());

        // The refresh runs after the lookup, so this call returns data from the current map; a
        // newer config only affects later calls.
        requestConfig(); //检查一次是否需要更新数据
        return info;
    }

    private PluginConfigInfo.BasePluginConfigInfo getChatRoomPlugin(long sid, long ssid) {
        boolean isChat = ChatRoomApi.getInstance().isChatRoom(sid, ssid);
        // Returns a new info carrying only the plugin name "chatroom" when the channel is a chat
        // room, otherwise null.
        if (isChat) {
            PluginConfigInfo.BasePluginConfigInfo info = new PluginConfigInfo.BasePluginConfigInfo();
            info.plugin = "chatroom";
            return info;
        }
        return null;
    }

    /**
     * 对活动渠道内的sid和ssid提前做出模板的选择
     */
    private PluginConfigInfo.BasePluginConfigInfo preCheckSid(long sid, long ssid) {
        // The festival check runs first, so a channel that is both a festival channel and a chat
        // room gets "party". Each hit returns a new info carrying only the plugin name.
        PluginConfigInfo.BasePluginConfigInfo info = null;

        //春晚频道
        if (CoreFactory.getCore(IAnnualFestivalConfigCore.class).isHitAnnualFestival(sid, ssid)) {
            String TEMLATE_FOR_ANNUAL_FESTIVAL = "party";
            MLog.info(TAG, "sid = %d, client change template to %s", ssid, TEMLATE_FOR_ANNUAL_FESTIVAL);
            info = new PluginConfigInfo.BasePluginConfigInfo();
            info.plugin = TEMLATE_FOR_ANNUAL_FESTIVAL;
        }

        // 特殊聊天室
        if (info == null) {
            boolean isTestVoiceRoom = ChatRoomApi.getInstance().isChatRoom(sid, ssid);
            if (isTestVoiceRoom) {
                String TEMPLATE_FOR_VOICE_ROOM = "chatroom";
                MLog.info(TAG, "sid = %d, client change template to %s", ssid, TEMPLATE_FOR_VOICE_ROOM);
                info = new PluginConfigInfo.BasePluginConfigInfo();
                info.plugin = TEMPLATE_FOR_VOICE_ROOM;
            }
        }

        return info;
    }

    private PluginConfigInfo.BasePluginConfigInfo getIndulgePlugin() {
        YYState state = YYStore.INSTANCE.getState();
        // A null store state counts as not in young mode.
        if (state != null && state.isYoungModule()) {
            PluginConfigInfo.BasePluginConfigInfo info = new PluginConfigInfo.BasePluginConfigInfo();
            info.plugin = "indulge";
            return info;
        }
        return null;
    }

    private PluginConfigInfo.BasePluginConfigInfo getEnvSettingPlugin(long sid, long ssid) {
        if (BasicConfig.getInstance().isDebuggable()) {
            String configInfo = CommonPref.instance().getString("Env_Setting_ChannelTmp");
            if (TextUtils.isEmpty(configInfo))
                return null;

            // The preference format is "<sid>_<ssid>_<plugin>". For example, "123_456_game" with
            // sid 123 and ssid 456 yields plugin "game". Fewer than three parts, or an id
            // mismatch, yields null, and parts after the third are ignored.
            String[] configInfoList = configInfo.split("_");
            if (FP.size(configInfoList) < 3)
                return null;

            if (TextUtils.equals("" + sid, configInfoList[0]) && TextUtils.equals("" + ssid, configInfoList[1])) {
                PluginConfigInfo.BasePluginConfigInfo info = new PluginConfigInfo.BasePluginConfigInfo();
                info.plugin = configInfoList[2];
                return info;
            }
        }
        return null;
    }

    /**
     * 获取开机以来的时间（分钟）
     */
    private long getMinutesTime() {
        // Whole minutes since boot, from a clock that keeps counting in deep sleep and ignores
        // wall-clock changes; 150000 ms gives 2.
        return SystemClock.elapsedRealtime() / (60 * 1000);
    }

    /**
     * 检查时间是否过期，时间单位：分
     */
    private boolean checkTimeExpireTime() {
        // Uses strictly greater: with expireTime 60 and the last fetch at minute 10, minute 70 is
        // still fresh and minute 71 is expired.
        return getMinutesTime() - this.initConfigTime > this.expireTime;
    }

    public long getChannelRange() {
        long channelRange = defaultChannelRange;
        // A begin of 0 counts as unset. A channelRange with begin 500 returns 500, while a missing
        // range or begin 0 returns the default.
        if (pluginChannelRangeConfigInfo != null && pluginChannelRangeConfigInfo.begin != 0) {
            channelRange = pluginChannelRangeConfigInfo.begin;
        }
        return channelRange;
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        // Creates the binder once and reuses it on later calls; the binder's own flag stops a
        // second registration.
        if (mEventBinder == null) {
            mEventBinder = new PluginConfigManager$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mEventBinder != null) {
            // The binder object is kept, so a later onEventBind reuses it.
            mEventBinder.unBindEvent();
        }
    }

    /**
     * Null until the first onEventBind, which the constructor calls.
     */
    private EventBinder mEventBinder;
}
