// Stand-in for the host's JSON helper, on Gson.
package com.yy.mobile.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public final class JsonParser {

    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** The object the JSON text describes, or null for null text. */
    public static <T> T parseJsonObject(String json, Class<T> type) {
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static <T> T parseJsonObject(JsonElement json, Class<T> type) {
        return json == null ? null : GSON.fromJson(json, type);
    }

    /** One object per element of the array; empty for null. */
    public static <T> List<T> parseJsonList(JsonArray array, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                list.add(GSON.fromJson(element, type));
            }
        }
        return list;
    }
}
