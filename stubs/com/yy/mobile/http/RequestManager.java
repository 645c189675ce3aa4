// Stand-in for the host HTTP client: there is no network, so a submitted request waits until the host answers it.
package com.yy.mobile.http;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RequestManager {

    /** A submitted request and its callbacks. */
    public static final class Request {
        public final String url;
        public final RequestParam param;
        public final Map<String, String> headers;
        public final ResponseListener<String> listener;
        public final ResponseErrorListener errorListener;

        Request(String url, RequestParam param, Map<String, String> headers,
                ResponseListener<String> listener, ResponseErrorListener errorListener) {
            this.url = url;
            this.param = param;
            this.headers = headers;
            this.listener = listener;
            this.errorListener = errorListener;
        }
    }

    private static final RequestManager INSTANCE = new RequestManager();

    private final List<Request> mPending = new ArrayList<>();

    public static RequestManager instance() {
        return INSTANCE;
    }

    public synchronized void submitStringQueryRequest(String url, RequestParam param, Map<String, String> headers,
                                                      ResponseListener<String> listener,
                                                      ResponseErrorListener errorListener, boolean useCronet) {
        mPending.add(new Request(url, param, headers, listener, errorListener));
    }

    /** The requests not answered yet; the caller answers through their listeners. */
    public synchronized List<Request> takePending() {
        List<Request> pending = new ArrayList<>(mPending);
        mPending.clear();
        return pending;
    }
}
