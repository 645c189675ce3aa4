/*
 * Builds an OK/cancel dialog whose texts and cancel flags travel in its argument Bundle and whose
 * listener is held in a field. The create overloads chain: each wider one adds labels or flags on
 * top of the narrower one, down to the three-argument one that makes the Bundle. onViewCreated
 * then fills the inflated layout and wires both buttons.
 */
package com.teldafen.mobile.meipai.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.meipai.R
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener

/**
 * OK/cancel dialog in the MeiPai style: each button calls the listener, then dismisses.
 */
class MeipaiOkCancelDialog : MeipaiBaseDialog() {

    /**
     * The listener lives only in this field, not in the arguments, so a dialog that the system
     * recreates from saved state has none, and its buttons then only dismiss.
     */
    private var listener: OkCancelDialogListener? = null

    companion object {
        fun create(title: String, message: String, okLabel: String, cancelLabel: String, cancelable: Boolean,
                   outSideCancelable: Boolean, listener: OkCancelDialogListener?): MeipaiOkCancelDialog {
            val dialog = create(title, message, okLabel, cancelLabel, listener)
            // The !! holds because the create called just above sets arguments to a new Bundle.
            dialog.arguments!!.putBoolean("OK_CANCEL_CANCELABLE", cancelable)
            dialog.arguments!!.putBoolean("OK_CANCEL_OUTSIDE_CANCELABLE", outSideCancelable)
            return dialog
        }

        fun create(title: String, message: String, okLabel: String, cancelLabel: String,
                   listener: OkCancelDialogListener?): MeipaiOkCancelDialog {
            val dialog = create(title, message, listener)
            dialog.arguments!!.putString("OK_CANCEL_OK_LABEL", okLabel)
            dialog.arguments!!.putString("OK_CANCEL_CANCEL_LABEL", cancelLabel)
            return dialog
        }

        fun create(title: String, message: String, listener: OkCancelDialogListener?): MeipaiOkCancelDialog {
            return MeipaiOkCancelDialog().also {
                it.arguments = Bundle().apply {
                    putString("OK_CANCEL_TITLE", title)
                    putString("OK_CANCEL_MESSAGE", message)
                }
                it.listener = listener
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.meipai_layout_ok_cancel_dialog, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.ok_dialog_title).apply {
            text = getTitle()
            // An empty title, as when a create overload passes an empty one, hides the title view
            // so that it takes no space.
            visibility = if (getTitle().isEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.ok_dialog_message).text = getMessage()
        view.findViewById<TextView>(R.id.ok_dialog_btn_ok).apply {
            text = getOkLabel()
            setOnClickListener {
                listener?.onOk()
                // The listener runs first and then the dialog closes. dismissAllowingStateLoss
                // also works after the host has saved its state, where dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<TextView>(R.id.ok_dialog_btn_cancel).apply {
            text = getCancelLabel()
            setOnClickListener {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        }
    }
}
