// Stand-in for the AB-test SDK's HTTP client hook (the SDK is not available here).
package com.yy.abtest.http;

public interface IHttpClient {
}
