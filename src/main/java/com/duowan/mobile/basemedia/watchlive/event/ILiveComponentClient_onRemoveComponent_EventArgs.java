/*
 * Immutable event payload for a component being removed: an int context value and the component's
 * name, both fixed at construction and read back through getters.
 */
package com.duowan.mobile.basemedia.watchlive.event;

public final class ILiveComponentClient_onRemoveComponent_EventArgs {
    public ILiveComponentClient_onRemoveComponent_EventArgs(final int context, final String componentName) {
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
