/*
 * A dialog whose whole content is a ProgressBar. It takes no arguments or callbacks, so whoever
 * shows it must also dismiss it.
 */
package com.teldafen.mobile.meipai.card.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

/**
 * A spinner shown while a card request runs.
 */
class LoadingDialog : DialogFragment() {
    /**
     * A ProgressBar in its default style is indeterminate, so it spins without any progress value.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ProgressBar(inflater.context)
}
