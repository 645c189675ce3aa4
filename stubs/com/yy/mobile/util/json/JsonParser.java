// Stand-in for the host's JSON helper: toJson and parseJsonObject through Gson.
package com.yy.mobile.util.json;

import com.google.gson.Gson;

public class JsonParser {
    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }

    public static <T> T parseJsonObject(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
