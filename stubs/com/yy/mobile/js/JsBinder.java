// Stand-in for the host JS bridge's binder type, which the generated <module>$$Binder classes implement.
package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public interface JsBinder {
    /** Prepares the binder's method table; called once before invoke. */
    void inject();

    String getModuleName();

    boolean contains(String methodName);

    /** Calls the JS method {@code methodName}; its result for the page, or null. */
    String invoke(String methodName, String apiParams, IApiModule.IJSCallback callback, JsApiParam jsApiParam);

    void release();
}
