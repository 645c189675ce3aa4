// Stand-in for the host's presenter type of the program-info card.
package com.yy.mobile.ui.programinfo.mvp

interface IProgramInfoPresenter {
    fun onCreate()
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()

    /** The anchor's avatar was tapped. */
    fun clickAnchorInfo(uid: Long)

    /** Opens the anchor's profile. */
    fun profileAnchor(uid: Long)
}
