// Stand-in for the host MVP framework's presenter: holds its view and arguments and follows the view's lifecycle.
package com.yy.mobile.mvp;

import android.os.Bundle;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.android.sniper.api.event.SniperEventBinding;
import com.yy.android.sniper.api.utils.CompatOptional;

/**
 * The view's {@link MvpInnerDelegate} creates the presenter, gives it the view's arguments, attaches the
 * view and forwards onCreate .. onDestroy. onCreate binds the presenter's bus events (its generated
 * {@code $$EventBinder}), onDestroy unbinds them.
 */
public class MvpPresenter<V extends MvpView> implements EventCompat {

    private final SniperEventBinding mSniperEvents = new SniperEventBinding(this, MvpPresenter.class);
    private V mView;
    private Bundle mArguments;

    protected void attachView(V view) {
        mView = view;
    }

    protected void detachView() {
        mView = null;
    }

    /** The attached view, null before attachView and after detachView. */
    public V getView() {
        return mView;
    }

    public CompatOptional<V> getMvpView() {
        return CompatOptional.ofNullable(mView);
    }

    /** Keeps the arguments; true when there were any. */
    public boolean setArguments(Bundle args) {
        mArguments = args;
        return args != null;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    protected void onCreate(Bundle savedInstanceState) {
        onEventBind();
    }

    protected void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
        onEventUnBind();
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
