// Stand-in for the host's base activity of live-room screens: an MvpActivity that also serves as the Context for its dialogs.
package com.yy.mobile.ui;

import android.content.Context;

import com.yy.mobile.mvp.MvpActivity;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

public class DialogBaseActivity<P extends MvpPresenter<V>, V extends MvpView> extends MvpActivity<P, V> {

    /** This activity, as the context dialogs are shown in. */
    public Context getContext() {
        return this;
    }
}
