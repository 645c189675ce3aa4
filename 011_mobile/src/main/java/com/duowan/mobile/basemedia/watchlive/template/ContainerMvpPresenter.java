/*
 * Extends MvpPresenter for containers and records a coarse lifecycle state in mState from the
 * onCreate, onStart, onResume, onPause, onStop and onDestroy overrides. It keeps the Bundle passed
 * to onCreate and the Activity held between onAttach and onDetach. Package-private getters expose
 * the state and saved Bundle inside this package. The view-, orientation- and container-related
 * hooks have empty bodies here. containOrEquals tests for an exact presenter class.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.android.sniper.api.utils.CompatOptional;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

public class ContainerMvpPresenter<V extends MvpView> extends MvpPresenter<V> {

    /**
     * Ordered so that STOPPED < STARTED < RESUMED, and INITIALIZING is the state before onCreate
     * and after onDestroy.
     */
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STOPPED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    /**
     * onPause and onStop move this back to STARTED and STOPPED. This class never assigns
     * ACTIVITY_CREATED.
     */
    int mState = INITIALIZING;

    /**
     * Set in onCreate; null on a fresh creation. onDestroy does not clear it.
     */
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
    public boolean setArguments(Bundle arguments) {
        return super.setArguments(arguments);
    }

    @Override
    public Bundle getArguments() {
        return super.getArguments();
    }

    @Override
    public void attachView(@NonNull V mvpView) {
        super.attachView(mvpView);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after the super call, so super.onCreate still sees the previous state.
        mState = CREATED;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Returns to the initial value, so a later onCreate begins from a clean state.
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

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState){

    }


    public void onDestroyView(){

    }

    public void onOrientationChanged(boolean isLandscape) {

    }

    public void onAttach(Activity activity) {
        // Held only until onDetach, so it is null outside the attach/detach window.
        this.activity = activity;
    }

    public void onDetach() {
        this.activity = null;
    }

    public void onContainerInitDone(){

    }

    public void onContainerDestroy() {

    }

    int getState(){
        return mState;
    }

    Bundle getSavedInstanceState(){
        return savedInstanceState;
    }

    /**
     * Exact class match only. A subclass of clz gives false, and so does a null clz.
     */
    public boolean containOrEquals(Class<? extends DLContainerMvpPresenter> clz) {
        if (clz != null){
            return getClass() == clz;
        }
        return false;
    }
}
