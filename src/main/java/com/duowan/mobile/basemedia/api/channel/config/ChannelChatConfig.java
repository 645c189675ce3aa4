/*
 * Holds two chat switches, one for shortcut speaking and one for air tickets in shortcut speaking,
 * on a single lazily created shared instance, and refreshes them from a server query.
 * reqNoCacheChannelChatConfig builds the request from the common parameters plus a fixed typeKey
 * and bypasses the HTTP cache. On a successful reply it overwrites each switch whose item appears
 * in the data array. Until a reply arrives, or when the reply carries an error code, both switches
 * keep their current values, which start as true.
 */
package com.duowan.mobile.basemedia.api.channel.config;

import com.yy.mobile.http.Cache;
import com.yy.mobile.http.CacheController;
import com.yy.mobile.http.Request;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.RequestParam;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.utils.CommonParamUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 频道聊天配置
 *
 */
public class ChannelChatConfig {
    private static final String TAG = "ChannelChatConfig";
    private static final String CODE = "code";
    private static final String DATA = "data";

    private static ChannelChatConfig mChannelChatConfig = null;

    /**
     * Starts true, so the feature stays enabled before any config has been read.
     */
    public boolean channelChatTextKey = true;

    public boolean channelChatTicketKey = true;

    private long reqTime = 0;

    private ChannelChatConfig() {
    }

    public static ChannelChatConfig getInstance() {
        if (mChannelChatConfig == null) {
            synchronized (ChannelChatConfig.class) {
                if (mChannelChatConfig == null) {
                    mChannelChatConfig = new ChannelChatConfig();
                }
            }
        }
        return mChannelChatConfig;
    }

    /**
     * 不走缓存请求频道聊天配置开关
     *
     * @param url
     */
    public void reqNoCacheChannelChatConfig(String url) {
        // Parsing runs in this listener, which writes the switches; readers see the old values
        // until it completes.
        final ResponseListener responseListener = new ResponseListener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    MLog.info(TAG, "reqNoCacheChannelChatConfig response = " + response);
                    // Set before parsing, so it stamps every reply, including ones with a non-zero
                    // code or malformed JSON.
                    reqTime = System.currentTimeMillis();
                    JSONObject json = new JSONObject(response);

                    int code = json.optInt(CODE);
                    // A non-zero code leaves both switches unchanged. A missing code reads as 0
                    // and is treated as success.
                    if (code != 0) {
                        // 请求回来，但是返回错误了，这里不要取缓存
                        return;
                    }

                    JSONArray jsonArray = json.optJSONArray(DATA);
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);
                            if (object != null) {
                                // optString returns an empty string for a missing key, so calling
                                // equals on it is safe. For example, an item with itemKey
                                // channelchattext and switchs "0" turns shortcut speaking off and
                                // leaves the ticket switch untouched.
                                if (object.optString("itemKey").equals("channelchattext")) { //是否开启快捷发言
                                    // Any value other than the exact string "1" turns the switch
                                    // off.
                                    channelChatTextKey = object.optString("switchs").equals("1");
                                }
                                if (object.optString("itemKey").equals("channelchatticket")) { //快捷发言是否开启飞机票
                                    channelChatTicketKey = object.optString("switchs").equals("1");
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    MLog.error(TAG, e);
                }
            }
        };
        final ResponseErrorListener errorListener = new ResponseErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                MLog.warn(TAG, "requst reqNoCacheChannelChatConfig data error.");
            }
        };
        RequestParam param = CommonParamUtil.fillCommonParam();
        param.put("typeKey", "channelchat");

        param.setCacheController(new CacheController() {
            @Override
            public Cache.Entry onIntercept(Request<?> imRequest, Cache.Entry entry) {
                // Returning null means no cached entry is offered, so every call goes to the
                // network.
                return null;
            }
        });
        MLog.info(TAG, "reqNoCacheChannelChatConfig url = " + url);
        RequestManager.instance().submitStringQueryRequest(url, param, responseListener, errorListener, false);
    }
}
