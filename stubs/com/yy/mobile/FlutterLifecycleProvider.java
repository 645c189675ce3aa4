// Stand-in for the host's Flutter lifecycle hook: a binder's release() calls it on the instances it made.
package com.yy.mobile;

public interface FlutterLifecycleProvider {
    void release();
}
