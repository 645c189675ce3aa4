package com.yy.mobile.ui.dialog

import android.app.Dialog
import android.support.v4.app.FragmentManager

import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener

/**
 * The plug-in's dialog service: each flavour registers the implementation that draws dialogs in its
 * own style.
 */
interface IUnionDialogCore {
    fun showOkCancelDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String,
                           cancelLabel: String, cancelable: Boolean, outSideCancelable: Boolean,
                           listener: OkCancelDialogListener): Dialog?

    fun showOkCancelDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String,
                           cancelLabel: String, cancelable: Boolean, outSideCancelable: Boolean, fragmentTag: String,
                           listener: OkCancelDialogListener)

    /** A message with one button; a flavour without a plain OK dialog shows none and returns null. */
    fun showOkDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String,
                     cancelable: Boolean): Dialog? = null
}
