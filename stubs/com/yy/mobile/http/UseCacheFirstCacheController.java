// Stand-in for the host HTTP client's policy that answers from the cache before the network.
package com.yy.mobile.http;

public class UseCacheFirstCacheController implements CacheController {

    @Override
    public Cache.Entry onIntercept(Request<?> request, Cache.Entry entry) {
        return entry;
    }
}
