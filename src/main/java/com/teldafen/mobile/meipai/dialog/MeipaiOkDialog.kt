/*
 * Builds a dialog with a single OK button. The create overloads put the title, the message and,
 * optionally, the OK label and outside-cancel flag into the fragment arguments, and keep the
 * listener on the instance. onViewCreated reads these values back through getTitle, getMessage and
 * getOkLabel to fill the views, hides the title when it is empty, and wires the button to call the
 * listener and then dismiss. viewIsCreated is true from onCreateView until onDismiss.
 */
package com.teldafen.mobile.meipai.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.meipai.R
import com.yy.mobile.ui.utils.dialog.OkDialogListener

class MeipaiOkDialog : MeipaiBaseDialog() {

    /**
     * Kept on the instance rather than in the arguments bundle; when it is null, the OK button
     * only dismisses.
     */
    private var oklistener: OkDialogListener? = null
    /**
     * Set in onCreateView and reset in onDismiss, so callers can tell whether the dialog's view is
     * currently up.
     */
    var viewIsCreated: Boolean = false

    companion object {
        const val TAG = "MeipaiOkDialog"

        fun create(title: String, message: String, okLabel: String, outSideCancelable: Boolean, listener: OkDialogListener? = null): MeipaiOkDialog {
            MeipaiOkDialog().let {
                it.arguments = Bundle().apply {
                    putString("OK_CANCEL_TITLE", title)
                    putString("OK_CANCEL_MESSAGE", message)
                    putString("OK_CANCEL_OK_LABEL", okLabel)
                    putBoolean("OK_CANCEL_OUTSIDE_CANCELABLE", outSideCancelable)
                }

                it.oklistener = listener
                return it
            }
        }

        /**
         * Same as the four-argument form but leaves the outside-cancelable key unset.
         */
        fun create(title: String, message: String, okLabel: String, listener: OkDialogListener? = null): MeipaiOkDialog {
            MeipaiOkDialog().let {
                it.arguments = Bundle().apply {
                    putString("OK_CANCEL_TITLE", title)
                    putString("OK_CANCEL_MESSAGE", message)
                    putString("OK_CANCEL_OK_LABEL", okLabel)
                }

                it.oklistener = listener
                return it
            }
        }

        /**
         * Leaves both the OK label key and the outside-cancelable key unset, so the button text is
         * whatever getOkLabel returns when its key is absent.
         */
        fun create(title: String, message: String, listener: OkDialogListener? = null): MeipaiOkDialog {
            MeipaiOkDialog().let {
                it.arguments= Bundle().apply {
                    putString("OK_CANCEL_TITLE", title)
                    putString("OK_CANCEL_MESSAGE", message)
                }

                it.oklistener = listener
                return it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewIsCreated = true
        rootView = inflater.inflate(R.layout.meipai_layout_ok_dialog, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // view is non-null here because onCreateView has just returned rootView.
        this.view!!.findViewById<TextView>(R.id.ok_dialog_btn_ok).apply {
            text = getOkLabel()
            setOnClickListener {
                oklistener?.onOk()
                dismiss()
            }
        }

        // An empty title hides the title view entirely instead of showing a blank line.
        if (getTitle().isEmpty()) {
            this.view!!.findViewById<View>(R.id.ok_dialog_title).apply {
                visibility = View.GONE
            }
        } else {
            this.view!!.findViewById<TextView>(R.id.ok_dialog_title).apply {
                text = getTitle()
            }
        }

        this.view!!.findViewById<TextView>(R.id.ok_dialog_message).apply {
            text = getMessage()
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        viewIsCreated = false
    }
}
