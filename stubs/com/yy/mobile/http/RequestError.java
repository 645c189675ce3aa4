// Stand-in for the host HTTP client's request failure.
package com.yy.mobile.http;

public class RequestError extends Exception {

    public RequestError(String message) {
        super(message);
    }
}
