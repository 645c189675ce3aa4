/*
 * Event carrying one video UI state operation, stored as given and returned unchanged by
 * getStateOp.
 */
package com.duowan.mobile.basemedia.api.event;

import com.duowan.mobile.basemedia.api.videouistate.StateOp;

public class VideoUiStateChangeEvent {
    private StateOp mStateOp;

    public VideoUiStateChangeEvent(StateOp stateOp) {
        mStateOp = stateOp;
    }

    public StateOp getStateOp() {
        return mStateOp;
    }
}
