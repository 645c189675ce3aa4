/*
 * Turns a flat map of string config values into a LiveChatFiltrationData. Each known key is looked
 * up in turn and, when present, is parsed and written into one fresh model. Plain keys are read as
 * text or integers, the whitelist is decoded as a JSON array with Gson, and several keys hold JSON
 * objects whose numeric "switch"-style fields are passed to the model's parse methods. Other keys
 * are handed over as raw strings for the model to parse itself.
 */
package com.duowan.mobile.basemedia.api.channel.config;

import com.example.configcenter.DataParser;
import com.example.configcenter.Publess;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the model key by key. A key missing from the map leaves the model's default for that
 * field.
 */
public class LiveChatFiltrationConfig$Parser implements DataParser<LiveChatFiltrationData> {

    @Override
    public LiveChatFiltrationData parse(Map<String, String> config) {
        // Gson is used only for the whitelist array below.
        Gson gson = Publess.gson();

        // A new model is created on every call, so values from an earlier parse never carry into
        // this one.
        LiveChatFiltrationData model = new LiveChatFiltrationData();
        // The text is stored as it is, with no check, so an empty string is kept as an empty
        // string.
        String webPosition = config.get("webPosition");
        if (webPosition != null) {
            model.webPosition = webPosition;
        }
        String bulletScreenState = config.get("bulletScreenState");
        if (bulletScreenState != null) {
            // Integer.valueOf throws NumberFormatException on non-numeric text. Only JSONException
            // is caught in this method, so that exception leaves parse() and no model is returned.
            Integer val = Integer.valueOf(bulletScreenState);
            model.bulletScreenState = val;
        }
        String useNewYYVideoLib = config.get("useNewYYVideoLib");
        if (useNewYYVideoLib != null) {
            Integer val = Integer.valueOf(useNewYYVideoLib);
            model.useNewYYVideoLib = val;
        }
        // The config key TransSDKGameBuffer fills the field gameMinBuffer, so a rename on either
        // side must keep this mapping.
        String TransSDKGameBuffer = config.get("TransSDKGameBuffer");
        if (TransSDKGameBuffer != null) {
            Integer val = Integer.valueOf(TransSDKGameBuffer);
            model.gameMinBuffer = val;
        }
        String owChannelWhiteList = config.get("owChannelWhiteList");
        // Gson throws JsonSyntaxException on malformed text, and nothing here catches it, so it
        // also leaves parse().
        if (owChannelWhiteList != null) {
            // A JSON literal null makes Gson return null, which clears the whitelist.
            List<String> val = gson.fromJson(owChannelWhiteList,
                    new TypeToken<List<String>>(){}.getType());
            model.whiteList = val;
        }
        // 狼人杀频道列表
        String lrsChannelList = config.get("lrsChannelList");
        // The raw string goes to the model unchanged, and any parsing or failure handling happens
        // inside parseWerewolfChannelMap.
        if (lrsChannelList != null) {
            model.parseWerewolfChannelMap(lrsChannelList);
        }
        // 聊天室客户端过滤开关
        String clientChatFilterSwitch = config.get("clientChatFilterSwitch");
        if (clientChatFilterSwitch != null) {
            model.parseIsNeed(clientChatFilterSwitch);
        }

        String arLiveBlackListJson = config.get("arLiveBlackList");
        if (arLiveBlackListJson != null) {
            // Each JSON-valued key has its own try block, so a malformed arLiveBlackList still
            // lets the VR and later keys be read. For example, {"switch":"1"} gives switchVal 1
            // and calls parseARBlackList(1).
            try {
                // A missing "switch" key makes getString throw JSONException. It is logged and
                // leaves only this flag untouched.
                JSONObject jsonObject = new JSONObject(arLiveBlackListJson);
                // A non-numeric "switch" string raises NumberFormatException, which this catch
                // does not handle.
                Integer switchVal = Integer.valueOf(jsonObject.getString("switch"));
                model.parseARBlackList(switchVal);
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }
        String vrLiveBlackList = config.get("vrLiveBlackList");
        // Same pattern as arLiveBlackList, feeding parseVRBlackList.
        if (vrLiveBlackList != null) {
            try {
                JSONObject jsonObject = new JSONObject(vrLiveBlackList);
                Integer switchVal = Integer.valueOf(jsonObject.getString("switch"));
                model.parseVRBlackList(switchVal);
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }
        String vrReplayBlackList = config.get("vrReplayBlackList");
        // Same pattern again, feeding the replay blacklist flag.
        if (vrReplayBlackList != null) {
            try {
                JSONObject jsonObject = new JSONObject(vrReplayBlackList);
                Integer switchVal = Integer.valueOf(jsonObject.getString("switch"));
                model.parseVRReplayBlackList(switchVal);
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }

        String vrReplayVideoDistortion = config.get("vrReplayVideoDistortion");
        // Same "switch" pattern, feeding the replay video distortion flag.
        if(vrReplayVideoDistortion !=null){
            try {
                JSONObject jsonObject = new JSONObject(vrReplayVideoDistortion);
                Integer switchVal = Integer.valueOf(jsonObject.getString("switch"));
                model.parseVrReplayVideoDistortionBlackList(switchVal);
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }

        // The onepiece value is read twice: here for stockSwitch, and below as a whole string for
        // the mic list size.
        String onePiece = config.get("onepiece");
        if (onePiece != null) {
            try {
                JSONObject jsonObject = new JSONObject(onePiece);
                // Only the "stockSwitch" field of the onepiece object is read here. Other fields
                // in it are ignored by this block.
                Integer switchVal = Integer.valueOf(jsonObject.getString("stockSwitch"));
                model.parseOnePieceStockSwitch(switchVal);
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }
        String onePiece2 = config.get("onepiece");
        // The raw onepiece string is passed on even when the stockSwitch block above failed,
        // because the two reads do not depend on each other.
        if (onePiece2 != null) {
            model.parseOnePieceMaxMicListSize(onePiece2);
        }

        // The foregroundService JSON is parsed again for each field, so a missing or malformed
        // field affects only its own flag.
        String foregroundService = config.get("foregroundService");
        if (foregroundService != null) {
            try {
                JSONObject jsonObject = new JSONObject(foregroundService);
                // For example, {"serviceSwitch":"0","enableSingleMode":"1"} sets the service
                // switch to 0 and single mode to 1. The stopKeepAlive and isStopBindServiceMode
                // blocks then throw JSONException, are logged, and leave those flags at their
                // defaults.
                Integer switchVal = Integer.valueOf(jsonObject.getString("serviceSwitch"));
                model.parseForegroundServiceSwitch(switchVal);
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }
        String foregroundService1 = config.get("foregroundService");
        if (foregroundService1 != null) {
            try {
                JSONObject jsonObject = new JSONObject(foregroundService1);
                Integer switchVal = Integer.valueOf(jsonObject.getString("enableSingleMode"));
                model.parseForegroundServiceSingleMode(switchVal);
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }
        String foregroundService2 = config.get("foregroundService");
        if (foregroundService2 != null) {
            try {
                JSONObject jsonObject = new JSONObject(foregroundService2);
                Integer switchVal = Integer.valueOf(jsonObject.getString("stopKeepAlive"));
                model.parseForegroundServiceStopKeepAlive(switchVal);
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }
        String foregroundService3 = config.get("foregroundService");
        if (foregroundService3 != null) {
            try {
                JSONObject jsonObject = new JSONObject(foregroundService3);
                Integer switchVal = Integer.valueOf(jsonObject.getString("isStopBindServiceMode"));
                model.parseStopBindServiceMode(switchVal);
            } catch (JSONException e) {
                Publess.logger().e(e);
            }
        }

        // Keys whose JSON failed have been logged and skipped, so the returned model mixes parsed
        // values with defaults.
        return model;
    }
}
