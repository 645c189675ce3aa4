// Stand-in for the host HTTP client's success callback.
package com.yy.mobile.http;

public interface ResponseListener<T> {
    void onResponse(T response);
}
