package com.teldafen.mobile.meipai.pk.ui

import android.view.View

/**
 * The PK screen as its presenter drives it.
 */
interface IPkComponentView {
    /** A PK opened (true) or closed. */
    fun showPk(open: Boolean)
}

/**
 * A viewer's PK screen: it puts the PK background behind the video (null takes it away).
 */
interface IPkComponentGuest {
    fun setPkVideoBg(view: View?)
}
