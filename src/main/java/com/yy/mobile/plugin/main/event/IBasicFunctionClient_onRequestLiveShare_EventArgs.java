/*
 * A mutable event payload holding one View, cancelView. The no-arg constructor leaves it null.
 */
package com.yy.mobile.plugin.main.event;

import android.view.View;

public final class IBasicFunctionClient_onRequestLiveShare_EventArgs {
    public View cancelView;

    public IBasicFunctionClient_onRequestLiveShare_EventArgs() {
    }

    public IBasicFunctionClient_onRequestLiveShare_EventArgs(View cancelView) {
        this.cancelView = cancelView;
    }
}
