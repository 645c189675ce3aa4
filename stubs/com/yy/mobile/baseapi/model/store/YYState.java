// Stand-in for the host's app state: whether teen (young) mode is on.
package com.yy.mobile.baseapi.model.store;

public class YYState {

    private final boolean mYoungModule;

    public YYState(boolean youngModule) {
        mYoungModule = youngModule;
    }

    public boolean isYoungModule() {
        return mYoungModule;
    }
}
