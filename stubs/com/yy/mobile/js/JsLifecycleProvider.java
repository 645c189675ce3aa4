// Stand-in for the host JS bridge's type of handlers that hold resources: release() is called when their binder is released.
package com.yy.mobile.js;

public interface JsLifecycleProvider {
    void release();
}
