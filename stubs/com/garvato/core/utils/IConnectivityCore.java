// Stand-in for the host's connectivity core; this file holds only its state type (the core's calls are not here).
package com.garvato.core.utils;

public interface IConnectivityCore {
    enum ConnectivityState { NetworkUnavailable, ConnectedViaWifi }
}
