package com.yy.mobile.pluginstartlive.startlivecore

/**
 * The camera's beauty and filter settings; init loads them before the preview starts.
 */
interface IVideoFilterCore {
    fun init()
}
