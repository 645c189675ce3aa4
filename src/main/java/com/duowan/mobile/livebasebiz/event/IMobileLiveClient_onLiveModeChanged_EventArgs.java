/*
 * Holds one int mode value, set in the constructor and returned unchanged by getModel.
 */
package com.duowan.mobile.livebasebiz.event;

public final class IMobileLiveClient_onLiveModeChanged_EventArgs {
    private final int mModel;

    public IMobileLiveClient_onLiveModeChanged_EventArgs(int _model) {
        this.mModel = _model;
    }

    public  int getModel(){return mModel;}
}
