// Stand-in for the AB-test SDK, which would fetch the experiment layers from its server. This one
// keeps the layer configs and string configs it is given (putLayerConfig / putConfig) and the
// settings that apply() commits, and counts the reports it is asked to send.
package com.yy.abtest;

import android.content.Context;

import com.yy.abtest.http.IHttpClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class YYABTestSDK {

    private static final YYABTestSDK INSTANCE = new YYABTestSDK();

    private final Map<String, JSONObject> layerConfigs = new HashMap<>();
    private final Map<String, String> configs = new HashMap<>();
    private final Map<String, Integer> reports = new HashMap<>();
    private final Map<String, Object> pending = new HashMap<>();
    private final Map<String, Object> applied = new HashMap<>();

    private final IYYABTestConfig config = new IYYABTestConfig() {
        public void setUseInternationalEnv(boolean value) { pending.put("internationalEnv", value); }
        public void setUseDebugEnv(boolean value) { pending.put("debugEnv", value); }
        public void setABTestType(int type) { pending.put("abTestType", type); }
        public void setUid(long uid) { pending.put("uid", uid); }
        public void setChannel(String channel) { pending.put("channel", channel); }
        public void setLoger(IYYABTestLog log) { pending.put("logger", log); }
        public void setAreaCode(String areaCode) { pending.put("areaCode", areaCode); }
        public void setImei(String imei) { pending.put("imei", imei); }
        public void setExtParam(String extParam) { pending.put("extParam", extParam); }
        public void setHttpClient(IHttpClient client) { pending.put("httpClient", client); }
        public void setMac(String mac) { pending.put("mac", mac); }
        public void setOaid(String oaid) { pending.put("oaid", oaid); }
        public void setAndroidId(String androidId) { pending.put("androidId", androidId); }
        public void setUseHttp(boolean useHttp) { pending.put("useHttp", useHttp); }
        public void apply() { applied.putAll(pending); }
    };

    private YYABTestSDK() {
    }

    public static YYABTestSDK getInstance() {
        return INSTANCE;
    }

    public IYYABTestConfig config() {
        return config;
    }

    public synchronized void init(Context context, String appKey, String appId) {
        applied.putAll(pending);
    }


    public synchronized Object getSetting(String name) {
        return applied.get(name);
    }

    public synchronized void putLayerConfig(String key, JSONObject config) {
        layerConfigs.put(key, config);
    }

    public synchronized void putConfig(String key, String value) {
        configs.put(key, value);
    }

    public synchronized JSONObject getLayerConfig(String key) {
        return layerConfigs.get(key);
    }

    public synchronized void reportLayerEvent(String key) {
        reports.merge(key, 1, Integer::sum);
    }

    public synchronized String getConfigAndReportHido(String key) {
        reports.merge(key, 1, Integer::sum);
        return configs.get(key);
    }

    public synchronized int reportCount(String key) {
        return reports.getOrDefault(key, 0);
    }
}
