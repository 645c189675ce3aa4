// Stand-in for the host MVP framework's activity (support library): owns a presenter and follows the activity lifecycle.
package com.yy.mobile.mvp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.android.sniper.api.event.SniperEventBinding;

import io.reactivex.subjects.BehaviorSubject;

/**
 * In onCreate the presenter is made from the class's @DelegateBind (see {@link MvpInnerDelegate}),
 * gets the intent's extras as arguments and is driven through onStart .. onDestroy; the activity's
 * bus events are bound in onCreate and unbound in onDestroy. {@code bindUntilEvent} ends a stream at
 * the given activity event, for the ActivityEvent of rxlifecycle 2 and of rxlifecycle 3.
 */
public class MvpActivity<P extends MvpPresenter<V>, V extends MvpView> extends FragmentActivity
        implements MvpView, MvpInnerDelegateCallback<P, V>, EventCompat {

    protected P mPresenter;
    private MvpInnerDelegate<P, V> mMvpDelegate;
    private final SniperEventBinding mSniperEvents = new SniperEventBinding(this, MvpActivity.class);
    private final BehaviorSubject<com.trello.rxlifecycle2.android.ActivityEvent> mLifecycle2 = BehaviorSubject.create();
    private final BehaviorSubject<com.trello.rxlifecycle3.android.ActivityEvent> mLifecycle3 = BehaviorSubject.create();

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

    public final <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindUntilEvent(
            com.trello.rxlifecycle2.android.ActivityEvent event) {
        return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(mLifecycle2, event);
    }

    public final <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindUntilEvent(
            com.trello.rxlifecycle3.android.ActivityEvent event) {
        return com.trello.rxlifecycle3.RxLifecycle.bindUntilEvent(mLifecycle3, event);
    }

    private void emit(String name) {
        mLifecycle2.onNext(com.trello.rxlifecycle2.android.ActivityEvent.valueOf(name));
        mLifecycle3.onNext(com.trello.rxlifecycle3.android.ActivityEvent.valueOf(name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emit("CREATE");
        getMvpDelegate().onCreate(getIntent() == null ? null : getIntent().getExtras(), savedInstanceState);
        onEventBind();
    }

    @Override
    protected void onStart() {
        super.onStart();
        emit("START");
        getMvpDelegate().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        emit("RESUME");
        getMvpDelegate().onResume();
    }

    @Override
    protected void onPause() {
        emit("PAUSE");
        getMvpDelegate().onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        emit("STOP");
        getMvpDelegate().onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        emit("DESTROY");
        onEventUnBind();
        getMvpDelegate().onDestroy();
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
