// Stand-in for the host HTTP client's cache policy of a request.
package com.yy.mobile.http;

public interface CacheController {

    /** The cached entry to answer with (the entry kept for the request's URL, or null); null goes to the network. */
    Cache.Entry onIntercept(Request<?> request, Cache.Entry entry);
}
