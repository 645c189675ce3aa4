// Stand-in for the host's connectivity core: the network state the host last set (Wi-Fi at start).
package com.garvato.core.utils;

public interface IConnectivityCore {
    enum ConnectivityState { NetworkUnavailable, ConnectedViaWifi }

    static IConnectivityCore getInstance() {
        return Connectivity.INSTANCE;
    }

    ConnectivityState getConnectivityState();

    /** The one connectivity core; the host sets its state. */
    final class Connectivity implements IConnectivityCore {
        static final Connectivity INSTANCE = new Connectivity();

        private volatile ConnectivityState mState = ConnectivityState.ConnectedViaWifi;

        @Override
        public ConnectivityState getConnectivityState() {
            return mState;
        }

        public void setConnectivityState(ConnectivityState state) {
            mState = state;
        }
    }
}
