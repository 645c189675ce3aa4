// Stand-in for the host HTTP client's query parameters and cache policy of a request.
package com.yy.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParam {

    private final Map<String, String> mParams = new LinkedHashMap<>();
    private CacheController mCacheController;

    public void put(String key, String value) {
        mParams.put(key, value);
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    public void setCacheController(CacheController controller) {
        mCacheController = controller;
    }

    public CacheController getCacheController() {
        return mCacheController;
    }
}
