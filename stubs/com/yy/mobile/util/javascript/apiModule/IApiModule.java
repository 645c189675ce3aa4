// Stand-in for the host web-view JS bridge's module type and the callback through which a JS method answers later.
package com.yy.mobile.util.javascript.apiModule;

public interface IApiModule {

    interface IJSCallback {
        /** Hands a method's answer to the page's callback. */
        void invokeCallback(String result);
    }
}
