/*
 * Holds the texts, callbacks and gravity set on it, and builds an AlertDialog from them when the
 * fragment creates its dialog. The setters must run before show, because values set later do not
 * reach a dialog that already exists. A button click runs the stored positive or negative action,
 * the AlertDialog then closes, and onDismiss runs the dismiss action.
 */
package com.teldafen.mobile.vivoanchor.coverwarn.component

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity

/**
 * The cover warning: a message with a positive and a negative button, each closing the dialog
 * after its action.
 */
class CoverWarnDialog : DialogFragment() {

    /**
     * None of these fields is saved to the Bundle, so a dialog the system recreates comes back
     * with empty texts, no-op actions and centre gravity.
     */
    private var title = ""
    private var message = ""
    private var positiveText = ""
    private var negativeText = ""
    private var onPositive: () -> Unit = {}
    private var onNegative: () -> Unit = {}
    private var onDismiss: () -> Unit = {}
    private var gravity = Gravity.CENTER

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setPositiveButtonText(text: String) {
        positiveText = text
    }

    fun setNegativeButtonText(text: String) {
        negativeText = text
    }

    fun setOnPositiveButtonClick(action: () -> Unit) {
        onPositive = action
    }

    fun setOnNegativeButtonClick(action: () -> Unit) {
        onNegative = action
    }

    fun setOnDismissListener(action: () -> Unit) {
        onDismiss = action
    }

    /**
     * With false, DialogFragment blocks closing by the back key or an outside touch, so only the
     * buttons close the dialog.
     */
    fun setCanCancel(canCancel: Boolean) {
        isCancelable = canCancel
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .setNegativeButton(negativeText) { _, _ -> onNegative() }
            .create()
            .apply { window?.setGravity(gravity) }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismiss handling on every path that closes the dialog,
        // including button clicks, so it fires after onPositive or onNegative.
        onDismiss()
    }
}
