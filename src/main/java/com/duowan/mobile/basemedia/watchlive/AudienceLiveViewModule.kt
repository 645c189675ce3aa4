/*
 * Holds a background view in a ViewModel, so that code in one activity can hand that view to a
 * container layout.
 */
package com.duowan.mobile.basemedia.watchlive

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity
import android.view.View

/**
 * 通过 ViewModel 共享的资源与数据。
 */
class AudienceLiveViewModule : ViewModel() {

    companion object {

        /**
         * ViewModelProviders scopes the instance to the activity, so each call with the same
         * activity returns the same object.
         */
        @JvmStatic
        operator fun get(activity: FragmentActivity): AudienceLiveViewModule =
                ViewModelProviders.of(activity).get(AudienceLiveViewModule::class.java)
    }

    /**
     * 通过 ViewModel 传递视图资源给容器使用，
     * 视图资源任意，以 'Container' 定义的布局为用处。
     */
    val backgroundView = MutableLiveData<View>()
}
