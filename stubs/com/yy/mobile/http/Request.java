// Stand-in for the host HTTP client's request: the URL with its query, as its cache policy sees it.
package com.yy.mobile.http;

public class Request<T> {

    private final String mUrl;

    public Request(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
