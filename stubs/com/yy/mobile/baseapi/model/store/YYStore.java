// Stand-in for the host's app state store: holds the state the host last set.
package com.yy.mobile.baseapi.model.store;

public enum YYStore {
    INSTANCE;

    private volatile YYState mState = new YYState(false);

    public YYState getState() {
        return mState;
    }

    public void setState(YYState state) {
        mState = state;
    }
}
