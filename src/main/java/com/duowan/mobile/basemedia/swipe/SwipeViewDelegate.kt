/*
 * Swipe gesture callbacks: the implementer supplies the view to drag for each direction and is
 * told of flings, scroll progress and scroll end.
 */
package com.duowan.mobile.basemedia.swipe

import android.view.View

interface SwipeViewDelegate {

    /**
     * May return null when there is no view to drag for the given direction.
     */
    fun getDragView(direction: SwipeDirection): View?

    fun onFling(fromDirection: SwipeDirection, toDirection: SwipeDirection)

    fun onScroll(
        fromPosition: SwipeDirection,
        toPosition: SwipeDirection,
        x: Int,
        y: Int,
        percent: Float,
        isVerticalScroll: Boolean
    )

    fun onScrollFinish(fromDirection: SwipeDirection, toDirection: SwipeDirection)

}
