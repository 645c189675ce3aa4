// Stand-in for the host's bus event sent when the network connectivity changes.
package com.yy.mobile.plugin.main.events;

import com.garvato.core.utils.IConnectivityCore;

public final class IConnectivityClient_onConnectivityChange_EventArgs {
    private final IConnectivityCore.ConnectivityState mPreviousState;
    private final IConnectivityCore.ConnectivityState mCurrentState;

    public IConnectivityClient_onConnectivityChange_EventArgs(IConnectivityCore.ConnectivityState previousState, IConnectivityCore.ConnectivityState currentState) {
        mPreviousState = previousState;
        mCurrentState = currentState;
    }

    public IConnectivityCore.ConnectivityState getPreviousState() {
        return mPreviousState;
    }

    public IConnectivityCore.ConnectivityState getCurrentState() {
        return mCurrentState;
    }
}
