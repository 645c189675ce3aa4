// Stand-in for the host's network stack: the headers of a request by its priority.
package com.yy.mobile.http;

import java.util.HashMap;
import java.util.Map;

public enum CronetMain {
    INSTANCE;

    /** Headers of a medium-priority request from the given page. */
    public Map<String, String> buildCronetHeaderMedium(String page) {
        Map<String, String> headers = new HashMap<>();
        headers.put("priority", "medium");
        headers.put("page", page);
        return headers;
    }
}
