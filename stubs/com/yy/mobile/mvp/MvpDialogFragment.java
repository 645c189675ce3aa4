// Stand-in for the host MVP framework's dialog fragment (support library): owns a presenter and follows the fragment lifecycle.
package com.yy.mobile.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.android.sniper.api.event.SniperEventBinding;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The presenter is made by {@link #onCreateDelegate()}'s delegate from the class's @DelegateBind
 * (see {@link MvpInnerDelegate}) in onCreate, gets the fragment's arguments and is driven through
 * onStart .. onDestroy. onCreate binds the fragment's bus events, onDestroy unbinds them.
 * {@link #bindUntilEvent} ends a stream at the given fragment event.
 */
public class MvpDialogFragment<P extends MvpPresenter<V>, V extends MvpView> extends DialogFragment
        implements MvpView, MvpInnerDelegateCallback<P, V>, EventCompat {

    protected P mPresenter;
    private MvpInnerDelegate<P, V> mMvpDelegate;
    private final SniperEventBinding mSniperEvents = new SniperEventBinding(this, MvpDialogFragment.class);
    private final BehaviorSubject<FragmentEvent> mLifecycle = BehaviorSubject.create();


    protected MvpInnerDelegate<P, V> onCreateDelegate() {
        return new MvpInnerDelegate<>(this);
    }

    protected final MvpInnerDelegate<P, V> getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = onCreateDelegate();
        }
        return mMvpDelegate;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        return (V) this;
    }

    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycle, event);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mLifecycle.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycle.onNext(FragmentEvent.CREATE);
        getMvpDelegate().onCreate(getArguments(), savedInstanceState);
        onEventBind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycle.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycle.onNext(FragmentEvent.START);
        getMvpDelegate().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycle.onNext(FragmentEvent.RESUME);
        getMvpDelegate().onResume();
    }

    @Override
    public void onPause() {
        mLifecycle.onNext(FragmentEvent.PAUSE);
        getMvpDelegate().onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycle.onNext(FragmentEvent.STOP);
        getMvpDelegate().onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycle.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycle.onNext(FragmentEvent.DESTROY);
        onEventUnBind();
        getMvpDelegate().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mLifecycle.onNext(FragmentEvent.DETACH);
        super.onDetach();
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
