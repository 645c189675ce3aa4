/*
 * Immutable event payload for a component being added: an int context value and the component's
 * name, both fixed at construction and read back through getters.
 */
package com.duowan.mobile.basemedia.watchlive.event;

public final class ILiveComponentClient_onAddComponent_EventArgs {
    public ILiveComponentClient_onAddComponent_EventArgs(final int context, final String componentName) {
        mContext = context;
        mComponentName = componentName;
    }

    public int getContext() {
        return mContext;
    }

    public String getComponentName() {
        return mComponentName;
    }

    private final int mContext;

    private final String mComponentName;
}
