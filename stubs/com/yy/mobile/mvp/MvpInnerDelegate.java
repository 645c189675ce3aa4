// Stand-in for the host MVP framework's presenter delegate: creates the view's presenter and drives it through the view's lifecycle.
package com.yy.mobile.mvp;

import android.os.Bundle;

import com.yy.android.sniper.annotation.mvp.DelegateBind;
import com.yy.android.sniper.api.mvp.PresenterBinder;

/**
 * The presenter comes from the view's {@code @DelegateBind}: the generated
 * {@code <AnnotatedClass>$$PresenterBinder}, loaded by name, creates it; without a binder class the
 * annotation's presenter class is created with its no-argument constructor. A view without the
 * annotation gets no presenter from here (null).
 */
public class MvpInnerDelegate<P extends MvpPresenter<V>, V extends MvpView> {

    protected final MvpInnerDelegateCallback<P, V> mCallback;

    public MvpInnerDelegate(MvpInnerDelegateCallback<P, V> callback) {
        mCallback = callback;
    }

    @SuppressWarnings("unchecked")
    public P createPresenter() {
        V view = mCallback.getMvpView();
        Class<?> annotated = view.getClass();
        while (annotated != null && !annotated.isAnnotationPresent(DelegateBind.class)) {
            annotated = annotated.getSuperclass();
        }
        if (annotated == null) {
            return null;
        }
        try {
            Class<?> binderClass;
            try {
                binderClass = Class.forName(annotated.getName() + "$$PresenterBinder", true, annotated.getClassLoader());
            } catch (ClassNotFoundException e) {
                binderClass = null;
            }
            if (binderClass != null && PresenterBinder.class.isAssignableFrom(binderClass)) {
                PresenterBinder<P, V> binder = (PresenterBinder<P, V>) binderClass.getDeclaredConstructor().newInstance();
                return binder.bindPresenter(view);
            }
            Class<?> presenterClass = annotated.getAnnotation(DelegateBind.class).presenter();
            return (P) presenterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the presenter of " + annotated.getName(), e);
        }
    }

    /** The view's presenter, created (and handed to the view) on first use; null when it has none. */
    public P getPresenter() {
        P presenter = mCallback.getPresenter();
        if (presenter == null) {
            presenter = createPresenter();
            if (presenter != null) {
                mCallback.setPresenter(presenter);
            }
        }
        return presenter;
    }

    /** Gives the presenter the view's arguments, attaches the view and creates the presenter. */
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        P presenter = getPresenter();
        if (presenter != null) {
            if (arguments != null) {
                presenter.setArguments(arguments);
            }
            presenter.attachView(mCallback.getMvpView());
            presenter.onCreate(savedInstanceState);
        }
    }

    public void onStart() {
        P presenter = mCallback.getPresenter();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    public void onResume() {
        P presenter = mCallback.getPresenter();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    public void onPause() {
        P presenter = mCallback.getPresenter();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    public void onStop() {
        P presenter = mCallback.getPresenter();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    /** Destroys the presenter and detaches the view. */
    public void onDestroy() {
        P presenter = mCallback.getPresenter();
        if (presenter != null) {
            presenter.onDestroy();
            presenter.detachView();
        }
    }
}
