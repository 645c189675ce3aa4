// Stand-in for the host MVP framework's presenter with an Rx lifecycle: streams can be ended when the presenter is destroyed.
package com.yy.mobile.mvplifecycle2;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

import io.reactivex.subjects.BehaviorSubject;

public class RxMvpPresenter<V extends MvpView> extends MvpPresenter<V> {

    private final BehaviorSubject<MvpPresenterEvent> mLifecycle = BehaviorSubject.create();

    /** Ends the stream when the presenter reaches {@code event}. */
    public final <T> LifecycleTransformer<T> bindUntilEvent(MvpPresenterEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycle, event);
    }

    @Override
    protected void onDestroy() {
        mLifecycle.onNext(MvpPresenterEvent.DESTROY);
        super.onDestroy();
    }
}
