// Stand-in for the login SDK wrapper's event with the own login address.
package com.yy.mobile.sdkwrapper.login.event;

public final class SelfInfoEventArgs {
    public final boolean isInit;
    public final String ip;
    public final String port;

    public SelfInfoEventArgs(boolean isInit, String ip, String port) {
        this.isInit = isInit;
        this.ip = ip;
        this.port = port;
    }
}
