// Stand-in for the host's Flutter binder interface, which each generated <module>$$FlutterBinder implements.
package com.yy.mobile;

import com.duowan.mobile.flutterannotation.FlutterMethodResult;

public interface FlutterBinder {
    void inject();

    String invoke(String method, Object param, FlutterMethodResult callback);

    void release();

    boolean contains(String method);

    String getModuleName();
}
