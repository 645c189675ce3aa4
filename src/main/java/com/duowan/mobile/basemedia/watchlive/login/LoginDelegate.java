/*
 * Keeps one process-wide copy of the login server IP and port, taken from self-info events on the
 * RxBus. Call init() to subscribe. Events are handled on the Android main thread, and only those
 * flagged isInit overwrite the stored values. Until such an event arrives, both getters return
 * null. Later events without the flag leave the last stored pair in place.
 */
package com.duowan.mobile.basemedia.watchlive.login;

import com.yy.mobile.RxBus;
import com.yy.mobile.sdkwrapper.login.event.SelfInfoEventArgs;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public enum LoginDelegate {
    INSTANCE;

    private static final String TAG = "LoginDelegate";

    private String mLoginIp;
    private String mLoginPort;

    public void init() {
        MLog.info(TAG, "init");
        registerSelfInfoEvent();
    }

    public void registerSelfInfoEvent() {
        // Each call adds another subscription to the bus. Errors in the stream go to the shared
        // error consumer, tagged with this class.
        RxBus.getDefault().register(SelfInfoEventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SelfInfoEventArgs>() {
                    @Override
                    public void accept(@NonNull SelfInfoEventArgs selfInfoEventArgs) throws Exception {
                        if (selfInfoEventArgs.isInit) {
                            mLoginIp = selfInfoEventArgs.ip;
                            mLoginPort = selfInfoEventArgs.port;
                            MLog.info(TAG, "registerSelfInfoEvent, set mLoginIp and mLoginPort");
                        }
                    }
                }, RxUtils.errorConsumer(TAG, "registerSelfInfoEvent"));
    }

    /**
     * Returns the value as a string, exactly as the event carried it. Reads are not synchronized
     * with the main-thread writer.
     */
    public String getLoginIp() {
        return mLoginIp;
    }

    public String getLoginPort() {
        return mLoginPort;
    }
}
