/*
 * Immutable event payload for showing a popup component: the raw Class to show and a Bundle of
 * arguments, both kept by reference exactly as passed.
 */
package com.duowan.mobile.basemedia.watchlive.event;

import android.os.Bundle;

public final class ILiveComponentClient_onShowPopupComponent_EventArgs {
    public ILiveComponentClient_onShowPopupComponent_EventArgs(final Class clz, final Bundle bundle) {
        mClz = clz;
        mBundle = bundle;
    }

    public Class getClz() {
        return mClz;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    private final Class mClz;

    private final Bundle mBundle;
}
