// Stand-in for the live-room template framework's popup: a dialog fragment (support library) shown over the room.
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.android.sniper.api.event.SniperEventBinding;

/** Binds its bus events in onCreate and unbinds them in onDestroy. */
public class PopupComponent extends DialogFragment implements IPopupComponent, EventCompat {

    private final SniperEventBinding mSniperEvents = new SniperEventBinding(this, PopupComponent.class);
    private IComponentRoot mRoot;

    @Override
    public void setTemplate(IComponentRoot root) {
        mRoot = root;
    }

    public IComponentRoot getRoot() {
        return mRoot;
    }

    /** The popup's fragment. */
    public Fragment getContent() {
        return this;
    }

    /** The fragment's view; throws IllegalStateException while it has none. */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException(this + " has no view (before onCreateView or after onDestroyView)");
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onEventBind();
    }

    @Override
    public void onDestroy() {
        onEventUnBind();
        super.onDestroy();
    }

    @Override
    public void onEventBind() {
        mSniperEvents.bind();
    }

    @Override
    public void onEventUnBind() {
        mSniperEvents.unBind();
    }
}
