package com.duowan.mobile.livebasebiz.privatechat;

import org.json.JSONObject;

/**
 * Adds fields to the extend json of an outgoing chat message and returns the json to send.
 */
public interface IMsgExtFilter {
    JSONObject onExtendMsg(JSONObject json);
}
