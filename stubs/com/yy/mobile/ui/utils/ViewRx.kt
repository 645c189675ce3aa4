// Stand-in for the host's Rx helpers of views and fragments: a view's clicks, and a stream bound to a fragment's life.
@file:JvmName("ViewRx")

package com.yy.mobile.ui.utils

import android.arch.lifecycle.GenericLifecycleObserver
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.support.v4.app.Fragment
import android.view.View
import io.reactivex.Maybe
import io.reactivex.Observable

/** One item per click, while subscribed; the view's click listener is this stream's. */
fun View.clicks(): Observable<Unit> = Observable.create { emitter ->
    setOnClickListener { emitter.onNext(Unit) }
    emitter.setCancellable { setOnClickListener(null) }
}

/** Ends this stream when the fragment is destroyed. */
fun <T> Maybe<T>.bindFragment(fragment: Fragment): Maybe<T> = takeUntil(Maybe.create<Unit> { emitter ->
    val observer = object : GenericLifecycleObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onSuccess(Unit)
        }
    }
    fragment.lifecycle.addObserver(observer)
    emitter.setCancellable { fragment.lifecycle.removeObserver(observer) }
})
