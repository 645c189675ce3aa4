/*
 * Presenter base for component containers that records a coarse lifecycle state alongside the base
 * MvpPresenter callbacks. onCreate, onStart, onResume, onPause, onStop and onDestroy each set
 * mState. onCreate and onAttach keep the saved state and the activity, so DLContainerMvpPresenter
 * can replay the same lifecycle on a wrapper. The view, orientation, back-press and container
 * callbacks are empty hooks for subclasses.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yy.android.sniper.api.utils.CompatOptional;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

public class ContainerMvpPresenter<V extends MvpView> extends MvpPresenter<V> {

    /**
     * States are ordered integers so DLContainerMvpPresenter can compare them with > when catching
     * up. This class never assigns ACTIVITY_CREATED.
     */
    static final int INITIALIZING = 0; //组件未初始化

    static final int CREATED = 0X1; // onCreate()

    static final int ACTIVITY_CREATED = 0X2;

    /**
     * STOPPED ranks below STARTED, so a stopped presenter compares lower than a started one: a
     * wrapper catching up to STOPPED gets onCreate but not onStart.
     */
    static final int STOPPED = 0X3;

    static final int STARTED = 0X4;  // onStart()

    static final int RESUMED = 0X5; // onResume()

    /**
     * Moves through INITIALIZING, CREATED, STARTED and RESUMED going up, then STARTED, STOPPED and
     * INITIALIZING going down.
     */
    int mState = INITIALIZING;

    Bundle savedInstanceState;

    Activity activity;

    @Nullable
    @Override
    public V getView() {
        return super.getView();
    }

    @Override
    public CompatOptional<V> getMvpView() {
        return super.getMvpView();
    }

    @Override
    public boolean setArguments(Bundle args) {
        return super.setArguments(args);
    }

    @Override
    public Bundle getArguments() {
        return super.getArguments();
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mState = CREATED;
        this.savedInstanceState = savedInstanceState;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    public void onDestroyView() {

    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause and onStop move the state back to STARTED and STOPPED; onDestroy resets it.
        mState = INITIALIZING;
    }

    @Override
    public void onStart() {
        super.onStart();
        mState = STARTED;
    }

    @Override
    public void onResume() {
        super.onResume();
        mState = RESUMED;
    }

    @Override
    public void onPause() {
        super.onPause();
        mState = STARTED;
    }

    @Override
    public void onStop() {
        super.onStop();
        mState = STOPPED;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void onOrientationChanged(boolean isLandscape) {

    }

    public void onAttach(Activity activity) {
        // Stored so that a DLContainerMvpPresenter wrapping this one can pass the same activity to
        // its own onAttach.
        this.activity = activity;
    }

    public void onDetach() {
        this.activity = null;
    }

    public void onContainerInitDone() {

    }

    public void onContainerDestroy() {

    }

    int getState() {
        return mState;
    }

    Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    /**
     * 判断当前Presenter是否为指定的最外层Presenter，或者包含指定的内层（被嵌套的）Presenter，限{@link DLContainerMvpPresenter}有效
     */
    public boolean containOrEquals(Class<? extends DLContainerMvpPresenter> clz) {
        if (clz != null) {
            // Compares the exact runtime class, so a subclass of clz does not match; a presenter
            // that is not a DLContainerMvpPresenter therefore always returns false.
            return this.getClass() == clz;
        }
        return false;
    }
}
