// Stand-in for the host's blank check for strings, JSON values and collections.
package com.yy.mobile.util.valid;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

public final class BlankUtil {

    private BlankUtil() {
    }

    /** Null, JSON null, whitespace-only text, or an empty JSON object, array, collection or map. */
    public static boolean isBlank(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().isEmpty();
        }
        if (value instanceof JSONObject) {
            return ((JSONObject) value).length() == 0;
        }
        if (value instanceof JSONArray) {
            return ((JSONArray) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return false;
    }
}
