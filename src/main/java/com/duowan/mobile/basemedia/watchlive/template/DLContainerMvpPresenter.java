/*
 * Wrapper presenter layered over an existing ContainerMvpPresenter. After construction, every
 * view, argument and lifecycle call is forwarded to the wrapped parent, falling back to the base
 * behaviour only when there is no parent. The constructor first brings the wrapper's own state up
 * to the parent's by replaying attach, create, start and resume, then links the parent. Wrappers
 * can be nested, and containOrEquals walks that chain to find a given presenter class.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yy.android.sniper.api.utils.CompatOptional;

public class DLContainerMvpPresenter<V extends AbstractComponentContainer>
        extends ContainerMvpPresenter<V> {

    /**
     * Null when the wrapper is built without a presenter; every override then runs the base
     * ContainerMvpPresenter behaviour on this object.
     */
    private ContainerMvpPresenter<V> parent;

    public DLContainerMvpPresenter(ContainerMvpPresenter presenter) {
        if (presenter != null) {
            // parent is still null here, so this attachView and the whole catch-up below run on
            // this object's own base methods and move its own mState, not the parent's.
            attachView((V) presenter.getView());
            moveToState(presenter.mState, presenter);
        }

        // Assigned after the catch-up: from here on, lifecycle calls move the parent's mState, so
        // this wrapper's own getState keeps the value the catch-up left.
        parent = presenter;
    }

    @Nullable
    @Override
    public V getView() {
        if (parent != null) {
            return parent.getView();
        }
        return super.getView();
    }

    @Override
    public CompatOptional<V> getMvpView() {
        if (parent != null) {
            return parent.getMvpView();
        }
        return super.getMvpView();
    }

    @Override
    public boolean setArguments(Bundle args) {
        if (parent != null) {
            return parent.setArguments(args);
        }
        return super.setArguments(args);
    }

    @Override
    public Bundle getArguments() {
        if (parent != null) {
            return parent.getArguments();
        }
        return super.getArguments();
    }

    @Override
    public void attachView(V view) {
        if (parent != null) {
            parent.attachView(view);
        } else {
            super.attachView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (parent != null) {
            parent.onCreate(savedInstanceState);
        } else {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (parent != null) {
            parent.onViewCreated(view, savedInstanceState);
        } else {
            super.onViewCreated(view, savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        if (parent != null) {
            parent.onDestroyView();
        } else {
            super.onDestroyView();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (parent != null) {
            return parent.onBackPressed();
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (parent != null) {
            parent.onDestroy();
        } else {
            super.onDestroy();
        }
    }

    @Override
    public void onStart() {
        if (parent != null) {
            parent.onStart();
        } else {
            super.onStart();
        }
    }

    @Override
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

    @Override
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

    @Override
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
     * 将当前Presenter的生命周期追赶到外层Presenter的状态
     */
    private void moveToState(int state, ContainerMvpPresenter<V> containerMvpPresenter) {

        if (state > mState) {
            // The cases have no break, so starting from INITIALIZING every later check also runs,
            // replaying the steps in order.
            switch (mState) {
                case INITIALIZING:
                    // For a parent at RESUMED (5), starting from INITIALIZING: attach, onAttach
                    // and onCreate run, 5 > STOPPED gives onStart, 5 > STARTED gives onResume, and
                    // mState ends at 5; for a parent at STOPPED (3), only attach, onAttach and
                    // onCreate run.
                    if (state > INITIALIZING) {
                        attachView(containerMvpPresenter.getView());
                        onAttach(containerMvpPresenter.activity);
                        onCreate(containerMvpPresenter.getSavedInstanceState());
                    }
                case CREATED:
                case ACTIVITY_CREATED:
                case STOPPED:
                    // A parent at CREATED or STOPPED stops here, so the wrapper is created but
                    // never started.
                    if (state > STOPPED) {
                        onStart();
                    }
                case STARTED:
                    if (state > STARTED) {
                        onResume();
                    }
            }
            // Set explicitly because the replayed callbacks do not produce every value; for
            // example a parent at STOPPED leaves the wrapper at CREATED after onCreate, and this
            // line records STOPPED.
            mState = state;
        } else if (state < mState) {
            switch (mState) {

            }
        }
    }

    @Override
    public boolean containOrEquals(Class<? extends DLContainerMvpPresenter> clz) {
        // Recurses down a chain of DL presenters. Each wrapper compares its own class first, then
        // the chain continues into the parent.
        if (parent instanceof DLContainerMvpPresenter) {
            DLContainerMvpPresenter dlContainerMvpPresenter = (DLContainerMvpPresenter) parent;
            // For example, with B wrapping A wrapping a plain presenter P,
            // B.containOrEquals(A.class) fails on B's own class and then succeeds inside A; the
            // chain ends at P, which is never asked.
            return super.containOrEquals(clz) || dlContainerMvpPresenter.containOrEquals(clz);
        }
        return super.containOrEquals(clz);
    }
}
