// Stand-in for the host bridge's API registry: the host registers its implementation of each API class, callers get it by class.
package com.yy.mobile.ylink.bridge;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CoreApiManager {

    private static final CoreApiManager INSTANCE = new CoreApiManager();

    private final Map<Class<? extends BaseApi>, BaseApi> mApis = new ConcurrentHashMap<>();

    public static CoreApiManager getInstance() {
        return INSTANCE;
    }

    /** The host's side: api answers for apiClass from now on. */
    public <T extends BaseApi> void registerApi(Class<T> apiClass, T api) {
        mApis.put(apiClass, api);
    }

    /** The implementation the host registered for apiClass, or null. */
    public <T extends BaseApi> T getApi(Class<T> apiClass) {
        return apiClass.cast(mApis.get(apiClass));
    }
}
