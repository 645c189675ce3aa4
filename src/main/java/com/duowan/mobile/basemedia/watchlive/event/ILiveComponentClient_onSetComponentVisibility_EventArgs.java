/*
 * Immutable event payload for changing a component's visibility: an int context, the component
 * name and an int visibility code, all fixed in the constructor; the code is stored unchecked, so
 * any int passes through.
 */
package com.duowan.mobile.basemedia.watchlive.event;

public final class ILiveComponentClient_onSetComponentVisibility_EventArgs {
    public ILiveComponentClient_onSetComponentVisibility_EventArgs(final int context, final String componentName, final int componentVisibility) {
        mContext = context;
        mComponentName = componentName;
        mComponentVisibility = componentVisibility;
    }

    public int getContext() {
        return mContext;
    }

    public String getComponentName() {
        return mComponentName;
    }

    public int getComponentVisibility() {
        return mComponentVisibility;
    }

    private final int mContext;

    private final String mComponentName;

    private final int mComponentVisibility;
}
