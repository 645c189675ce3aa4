package com.duowan.mobile.basemedia.swipe

import android.view.View

/**
 * The event callback delegate of sliding view.
 */
interface SwipeViewDelegate {

    /**
     * The current slide view.
     *
     * @param direction the direction of view position
     */
    fun getDragView(direction: SwipeDirection): View

    /**
     * Slide finished
     *
     * @param fromDirection the start position of slide
     * @param toDirection   the end position of slide
     */
    fun onScrollFinish(fromDirection: SwipeDirection, toDirection: SwipeDirection)

    /**
     * Sliding, the method will be called in a loop.
     *
     * @param fromPosition     the start position of slide
     * @param toPosition       the end position of slide
     * @param x                the horizontal scroll position
     * @param y                the vertical scroll position
     * @param percent          the percent of scrolled distance over total scroll distance
     * @param isVerticalScroll the moving direction is vertical=true
     */
    fun onScroll(fromPosition: SwipeDirection, toPosition: SwipeDirection,
                 x: Int, y: Int, percent: Float, isVerticalScroll: Boolean)

    /**
     * Slide, the method will be call once.
     *
     * @param fromDirection the start position of slide
     * @param toDirection   the slide direction
     */
    fun onFling(fromDirection: SwipeDirection, toDirection: SwipeDirection)
}
