/*
 * Wraps an existing ContainerMvpPresenter so that code expecting a DL presenter drives the wrapped
 * one. Each view, argument and lifecycle method forwards to the wrapped parent when one is set,
 * and uses the inherited implementation only when the constructor received null. During
 * construction, before the parent field is assigned, the wrapper attaches the parent's view and
 * replays its own lifecycle up to the parent's recorded state, so those calls run against the
 * inherited implementation. containOrEquals walks through nested wrappers to match a class.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.yy.android.sniper.api.utils.CompatOptional;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.util.log.MLog;

public class DLContainerMvpPresenter<V extends MvpView> extends ContainerMvpPresenter<V> {

    /**
     * Wrapped presenter. While null, this object behaves as a plain ContainerMvpPresenter through
     * super.
     */
    private ContainerMvpPresenter<V> parent;

    /**
     * The order matters: attachView and moveToState run while parent is still null, so they reach
     * super and advance this object's own state. Assigning parent first would send the replayed
     * callbacks into the parent a second time.
     */
    public DLContainerMvpPresenter(ContainerMvpPresenter presenter) {
        MLog.debug("DLContainerMvpPresenter", "DLContainerMvpPresenter constructor " + presenter);
        if (presenter != null) {
            attachView((V) presenter.getView());
            moveToState(presenter.mState, presenter);
        }
        parent = presenter;
    }

    @Nullable
    public V getView() {
        // Once parent is set, the view, the optional view and the arguments are all read from and
        // written to the parent, not to this object's own fields.
        if (parent != null) {
            return parent.getView();
        }
        return super.getView();
    }

    public CompatOptional<V> getMvpView() {
        if (parent != null) {
            return parent.getMvpView();
        }
        return super.getMvpView();
    }

    public boolean setArguments(Bundle args) {
        if (parent != null) {
            return parent.setArguments(args);
        }
        return super.setArguments(args);
    }

    public Bundle getArguments() {
        if (parent != null) {
            return parent.getArguments();
        }
        return super.getArguments();
    }

    public void attachView(V view) {
        if (parent != null) {
            parent.attachView(view);
        } else {
            super.attachView(view);
        }
    }

    public void onCreate(Bundle state) {
        MLog.debug("DLContainerMvpPresenter", "onCreate this" + this);
        if (parent != null) {
            parent.onCreate(state);
        } else {
            super.onCreate(state);
        }
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (parent != null) {
            parent.onViewCreated(view, savedInstanceState);
        } else {
            super.onViewCreated(view, savedInstanceState);
        }
    }

    public void onDestroyView() {
        if (parent != null) {
            parent.onDestroyView();
        } else {
            super.onDestroyView();
        }
    }

    public void onDestroy() {
        if (parent != null) {
            parent.onDestroy();
        } else {
            super.onDestroy();
        }
    }

    public void onStart() {
        if (parent != null) {
            parent.onStart();
        } else {
            super.onStart();
        }
    }

    public void onResume() {
        if (parent != null) {
            parent.onResume();
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPause() {
        if (parent != null) {
            parent.onPause();
        } else {
            super.onPause();
        }
    }

    @Override
    public void onStop() {
        if (parent != null) {
            parent.onStop();
        } else {
            super.onStop();
        }
    }

    public void detachView() {
        if (parent != null) {
            parent.detachView();
        } else {
            super.detachView();
        }
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
        if (parent != null) {
            parent.onOrientationChanged(isLandscape);
        } else {
            super.onOrientationChanged(isLandscape);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        if (parent != null) {
            parent.onAttach(activity);
        } else {
            super.onAttach(activity);
        }
    }

    @Override
    public void onDetach() {
        if (parent != null) {
            parent.onDetach();
        } else {
            super.onDetach();
        }
    }

    public void onContainerInitDone() {
        if (parent != null) {
            parent.onContainerInitDone();
        } else {
            super.onContainerInitDone();
        }
    }

    @Override
    public void onContainerDestroy() {
        if (parent != null) {
            parent.onContainerDestroy();
        } else {
            super.onContainerDestroy();
        }
    }

    /**
     * 把当前Presenter的生命周期补到parent所处的状态
     */
    private void moveToState(int state, ContainerMvpPresenter<V> parent) {
        // Only a forward move replays callbacks; the calls below dispatch through this class's
        // overrides, which reach super because parent is still null at construction.
        if (state > mState) {
            // Cases fall through on purpose. With mState 0 and target 5, the code runs attachView,
            // onAttach, onCreate, onStart and onResume in that order. With mState 4 and target 5,
            // only onResume runs.
            switch (mState) {
                case 0:
                    if (state > 0) {
                        attachView(parent.getView());
                        onAttach(parent.activity);
                        // onAttach and onCreate take the parent's activity and saved-state bundle,
                        // so this presenter starts from the same inputs as the parent.
                        onCreate(parent.getSavedInstanceState());
                    }
                case 1:
                case 2:
                case 3:
                    if (state > 3) {
                        onStart();
                    }
                case 4:
                    if (state > 4) {
                        onResume();
                    }
                    break;
                default:
                    break;

            }
            mState = state;
        } else if (state < mState) {
            switch (mState) {
                default:
                    break;
            }
        }
    }

    /**
     * Walks down the chain of wrapped DL presenters. Each wrapper compares its own class, then
     * asks its parent; the first parent that is not a DL presenter is never asked.
     */
    public boolean containOrEquals(Class<? extends DLContainerMvpPresenter> clz) {
        if (parent instanceof DLContainerMvpPresenter) {
            DLContainerMvpPresenter presenter = (DLContainerMvpPresenter) parent;
            return super.containOrEquals(clz) || presenter.containOrEquals(clz);
        }
        // When parent is null or not a DL presenter, only this object's own class is checked.
        return super.containOrEquals(clz);
    }
}
