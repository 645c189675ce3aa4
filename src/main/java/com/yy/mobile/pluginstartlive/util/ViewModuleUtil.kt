package com.yy.mobile.pluginstartlive.util

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.FragmentActivity

/**
 * The activity-scoped view model of clz, or null when the activity cannot hold view models.
 */
fun <T : ViewModel> getViewModule(activity: Activity, clz: Class<T>): T? =
    (activity as? FragmentActivity)?.let { ViewModelProviders.of(it).get(clz) }

fun <T : ViewModel> FragmentActivity.getViewModule(clz: Class<T>): T = ViewModelProviders.of(this).get(clz)
