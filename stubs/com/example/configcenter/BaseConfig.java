// Stand-in for the config center's config of one business: its data is the default until the server's key/value config of it arrives, then what its parser makes of that.
package com.example.configcenter;

import io.reactivex.Single;

import java.util.Map;

public abstract class BaseConfig<T> {

    private T mData;

    protected abstract T defaultValue();

    public abstract String getBssCode();

    public abstract String getName();

    public abstract DataParser<T> dataParser();

    public synchronized T getData() {
        if (mData == null) {
            mData = defaultValue();
        }
        return mData;
    }

    /** The config as it is when the pull runs (no server here: the default or the last update). */
    public Single<T> pull() {
        return Single.fromCallable(this::getData);
    }

    /** The server's config of this business and name arrives. */
    public synchronized void update(Map<String, String> config) {
        mData = dataParser().parse(config);
    }
}
