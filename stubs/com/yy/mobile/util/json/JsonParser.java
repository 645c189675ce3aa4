// Stand-in for the host's JSON helper: toJson through Gson.
package com.yy.mobile.util.json;

import com.google.gson.Gson;

public class JsonParser {
    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
