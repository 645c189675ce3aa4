/*
 * Base DialogFragment that reads its title, message, button labels and both cancel flags from the
 * argument Bundle. A missing Bundle or key gives an empty title or message, the default labels 确定
 * and 取消, and a dialog that can be cancelled both by back press and by an outside touch.
 */
package com.teldafen.mobile.meipai.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.View
import android.view.Window

/**
 * Base of the MeiPai styled dialogs: title, message and labels come from the arguments that the
 * dialogs' create() functions fill.
 */
open class MeipaiBaseDialog : DialogFragment() {

    var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = arguments?.getBoolean("OK_CANCEL_CANCELABLE", true) ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window's own title bar is removed, so any title text comes only from the dialog's
        // content view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(arguments?.getBoolean("OK_CANCEL_OUTSIDE_CANCELABLE", true) ?: true)
        return dialog
    }

    fun getTitle(): String = arguments?.getString("OK_CANCEL_TITLE") ?: ""

    fun getMessage(): String = arguments?.getString("OK_CANCEL_MESSAGE") ?: ""

    fun getOkLabel(): String = arguments?.getString("OK_CANCEL_OK_LABEL") ?: "确定"

    fun getCancelLabel(): String = arguments?.getString("OK_CANCEL_CANCEL_LABEL") ?: "取消"
}
