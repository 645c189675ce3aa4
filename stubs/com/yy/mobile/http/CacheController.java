// Stand-in for the host HTTP client's cache policy of a request.
package com.yy.mobile.http;

public interface CacheController {
}
